/*
 * Handles both exempt and non-taxed incidences the same way, whether the item is an entry or an
 * exit. The base is recorded as exempt with a zero rate, and the ICMS that the informed rate would
 * have produced is stored as dispensed. No ST, FCP or sharing step is called, even though the
 * class extends BaseIcmsST.
 */
package com.fenrevio.basementorrules.impostos.icms.impl;

import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstNFeIncidenciaIcms;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsCalculado;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;

import java.util.Arrays;
import java.util.List;

public class Icms4041 extends BaseIcmsST implements InterfaceIcmsCalculo {

    @Override
    public IcmsCalculado calcular(IcmsParams params) throws ExceptionImpostoIcms {
        IcmsCalculado calc = new IcmsCalculado(params);

        calc.setBaseCalculoIcms(getBC(params));
        calc.setValorIcmsIsento(calc.getBaseCalculoIcms());
        calc.setAliquotaIcms(0.0);
        // Only the dispensed field receives this amount; the method does not set valorIcms.
        double vlr = calcIcms(calc.getBaseCalculoIcms(), params.getParamsCalcIcms().getAliquotaIcmsInformada());
        calc.setValorIcmsDispensado(vlr);

        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaIcms> getIncidencia() {
        return Arrays.asList(
                EnumConstNFeIncidenciaIcms.ISENTA,
                EnumConstNFeIncidenciaIcms.NAO_TRIBUTADO);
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
