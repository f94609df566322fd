/*
 * Calculates fully taxed ICMS for one item: the base comes from getBC, the rate is the informed
 * one, and the value comes from calcIcms, all stored in a new IcmsCalculado. Entries then run the
 * entry differential-rate step, while exits add FCP and then interstate sharing.
 */
package com.fenrevio.basementorrules.impostos.icms.impl;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorEntSaida;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstNFeIncidenciaIcms;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsCalculado;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;

import java.util.Arrays;
import java.util.List;

public class Icms00 extends BaseIcms implements InterfaceIcmsCalculo {

    @Override
    public IcmsCalculado calcular(IcmsParams params) throws ExceptionImpostoIcms {

        IcmsCalculado calc = new IcmsCalculado(params);

        double baseCalculo = getBC(params);
        double aliquotaIcms = params.getParamsCalcIcms().getAliquotaIcmsInformada();
        double vlrIcms = calcIcms(baseCalculo, aliquotaIcms);

        calc.setBaseCalculoIcms(baseCalculo);
        // The taxed amount starts as the whole base, with no reduced or exempt part.
        calc.setValorIcmsTributado(calc.getBaseCalculoIcms());
        calc.setValorIcms(vlrIcms);
        calc.setAliquotaIcms(aliquotaIcms);

        if (params.getEntradaSaida() == EnumConstantsMentorEntSaida.ENTRADA) {
            // Without tax recovery, the base moves to "other" and the value to "without use", and
            // the taxed amount and the creditable ICMS are zeroed. The differential-rate step runs
            // in both cases.
            if (!isRecuperaTributos(params)) {
                calc.setValorIcmsOutros(calc.getBaseCalculoIcms());
                calc.setValorIcmsSemAprov(vlrIcms);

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
        return Arrays.asList(EnumConstNFeIncidenciaIcms.TRIBUTACAO_INTEGRALMENTE);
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
