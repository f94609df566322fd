/*
 * Handles items that are exempt or untaxed for own ICMS but still carry ST. The whole base is
 * recorded as exempt with a zero own rate, and only exits compute ST and FCP-ST. This method sets
 * no own ICMS value, so calcularSt deducts whatever valorIcms calc already holds.
 */
package com.fenrevio.basementorrules.impostos.icms.impl;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorEntSaida;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstNFeIncidenciaIcms;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsCalculado;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;

import java.util.Arrays;
import java.util.List;

public class Icms30 extends BaseIcmsST implements InterfaceIcmsCalculo {

    @Override
    public IcmsCalculado calcular(IcmsParams params) throws ExceptionImpostoIcms {
        IcmsCalculado calc = new IcmsCalculado(params);

        calc.setBaseCalculoIcms(getBC(params));
        calc.setValorIcmsIsento(calc.getBaseCalculoIcms());
        calc.setAliquotaIcms(0.0);

        // Entries return just the exempt base, with no differential-rate, FCP or sharing step.
        if (params.getEntradaSaida() == EnumConstantsMentorEntSaida.SAIDA) {
            calcularSt(params, calc);
            calcularFCPSt(params, calc);
        }

        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaIcms> getIncidencia() {
        return Arrays.asList(EnumConstNFeIncidenciaIcms.ISENTA_OU_NAO_TRIBUTADA_COM_COBRANCA_ICMS_POR_SUBSTITUICAO_TRIBUTARIA);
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
