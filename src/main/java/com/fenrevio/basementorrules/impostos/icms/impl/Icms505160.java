/*
 * Builds an ICMS result from the params. The base from the inherited getBC is recorded wholly as
 * other value at a zero rate, and the class lists the incidence kinds this calculation serves.
 */
package com.fenrevio.basementorrules.impostos.icms.impl;

import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstNFeIncidenciaIcms;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsCalculado;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;

import java.util.Arrays;
import java.util.List;

public class Icms505160 extends BaseIcmsST implements InterfaceIcmsCalculo {

    @Override
    public IcmsCalculado calcular(IcmsParams params) throws ExceptionImpostoIcms {
        IcmsCalculado calc = new IcmsCalculado(params);
        calc.setBaseCalculoIcms(getBC(params));
        // The base becomes other value rather than charged tax, so a base of 100.0 yields other
        // value 100.0 and rate 0.0.
        calc.setValorIcmsOutros(calc.getBaseCalculoIcms());
        calc.setAliquotaIcms(0.0);
        return calc;
    }


    @Override
    public List<EnumConstNFeIncidenciaIcms> getIncidencia() {
        return Arrays.asList(EnumConstNFeIncidenciaIcms.SUSPENSAO, EnumConstNFeIncidenciaIcms.DIFERIMENTO, EnumConstNFeIncidenciaIcms.ICMS_COBRADO_ANTERIORMENTE_POR_SUBSTITUICAO_TRIBUTARIA);
    }

    @Override
    public boolean validCalcEntrada() {
        // Both validity checks return true unconditionally.
        return true;
    }

    @Override
    public boolean validCalcSaida() {
        return true;
    }


}
