/*
 * Calculates ICMS on a reduced base, splitting accessory expenses from the reducible part before
 * calling calcularValoresReducaoBCIcms. On exits it then adds FCP, ST, FCP-ST and sharing in that
 * order. ST deducts the own ICMS computed on the reduced base, because calcularSt reads the value
 * stored in calc. Entries skip ST and run only the recovery adjustments and the entry differential
 * rate.
 */
package com.fenrevio.basementorrules.impostos.icms.impl;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorEntSaida;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstNFeIncidenciaIcms;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsCalculado;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;

import java.util.Arrays;
import java.util.List;

public class Icms70 extends BaseIcmsST implements InterfaceIcmsCalculo {

    @Override
    public IcmsCalculado calcular(IcmsParams params) throws ExceptionImpostoIcms {
        IcmsCalculado calc = new IcmsCalculado(params);

        double baseCalculo = getBC(params);
        double bcAcess = getBCDespAcessorias(params);

        calcularValoresReducaoBCIcms(params, calc, baseCalculo - bcAcess, bcAcess,
                params.getParamsCalcIcms().getAliquotaIcmsInformada(),
                params.getParamsCalcIcms().getPercRedBCIcms());

        calc.setValorIcmsTributado(calc.getBaseCalculoIcms());
        // The part excluded by the reduction goes to the exempt field.
        calc.setValorIcmsIsento(calc.getValorBCIcmsNaoTributado());

        if (params.getEntradaSaida() == EnumConstantsMentorEntSaida.ENTRADA) {
            if (!isRecuperaTributos(params)) {
                calc.setValorIcmsOutros(calc.getBaseCalculoIcms());
                calc.setValorIcmsIsento(calc.getValorBCIcmsNaoTributado());
                // Read before the zeroing below, so the non-creditable field keeps the reduced own
                // ICMS.
                calc.setValorIcmsSemAprov(calc.getValorIcms());
                calc.setValorIcmsTributado(0.0);
                calc.setValorIcms(0.0);
            }
            calcularDiferencaAliquotaEntrada(params, calc);
        } else {
            calcularFCP(params, calc);
            // Runs after calcularFCP so that calcularFCPSt can replace that FCP with FCP-ST when
            // an ST base and rate exist.
            calcularSt(params, calc);
            calcularFCPSt(params, calc);
            calcPartilhaIcms(params, calc);
        }

        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaIcms> getIncidencia() {
        return Arrays.asList(EnumConstNFeIncidenciaIcms.COM_REDUCAO_BASE_CALCULO_COBRANCA_ICMS_POR_SUBSTITUICAO_TRIBUTARIA_ICMS_SUBSTITUICAO_TRIBUTARIA);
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
