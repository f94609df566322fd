/*
 * Calculates ICMS on a reduced base. The accessory-expense part of the base is split off and
 * passed separately from the reducible part, along with the informed rate and the reduction
 * percentage. The lines after that call read the base, non-taxed base and value it leaves in calc.
 * Exits add FCP and then sharing, while entries without tax recovery move amounts to
 * non-creditable fields.
 */
package com.fenrevio.basementorrules.impostos.icms.impl;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorEntSaida;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstNFeIncidenciaIcms;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsCalculado;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;

import java.util.Arrays;
import java.util.List;

public class Icms20 extends BaseIcms implements InterfaceIcmsCalculo {

    @Override
    public IcmsCalculado calcular(IcmsParams params) throws ExceptionImpostoIcms {
        IcmsCalculado calc = new IcmsCalculado(params);

        double baseCalculo = getBC(params);
        double bcAcess = getBCDespAcessorias(params);

        // Example: a base of 110 that includes 10 of accessory expenses passes 100 as the
        // reducible part and 10 separately.
        calcularValoresReducaoBCIcms(params, calc, baseCalculo - bcAcess, bcAcess,
                params.getParamsCalcIcms().getAliquotaIcmsInformada(),
                params.getParamsCalcIcms().getPercRedBCIcms());

        calc.setValorIcmsTributado(calc.getBaseCalculoIcms());
        // The part of the base left out by the reduction is recorded as exempt.
        calc.setValorIcmsIsento(calc.getValorBCIcmsNaoTributado());

        if (params.getEntradaSaida() == EnumConstantsMentorEntSaida.ENTRADA) {
            if (!isRecuperaTributos(params)) {
                calc.setValorIcmsOutros(calc.getBaseCalculoIcms());
                calc.setValorIcmsIsento(calc.getValorBCIcmsNaoTributado());
                // Read before the zeroing below, so these lines must keep this order.
                calc.setValorIcmsSemAprov(calc.getValorIcms());

                calc.setValorIcmsTributado(0.0);
                calc.setValorIcms(0.0);
            }
            calcularDiferencaAliquotaEntrada(params, calc);
        } else {
            calcularFCP(params, calc);
            calcPartilhaIcms(params, calc);
        }

        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaIcms> getIncidencia() {
        return Arrays.asList(EnumConstNFeIncidenciaIcms.COM_REDUCAO_BASE_CALCULO);
    }

    @Override
    public boolean validCalcEntrada() {
        return true;
    }

    @Override
    public boolean validCalcSaida() {
        return true;
    }
}
