/*
 * Handles the exemption, immunity/non-incidence and suspension incidences (400, 410, 550). It
 * computes the base but fixes the tax and both rates at zero. The base is still stored, so the
 * result carries the taxable amount even though nothing is due.
 */
package com.fenrevio.basementorrules.impostos.cbsibs.impl;

import com.fenrevio.basementorrules.exceptions.ExceptionImpostoCbsIbs;
import com.fenrevio.basementorrules.impostos.cbsibs.BaseCbsIBs;
import com.fenrevio.basementorrules.impostos.cbsibs.InterfaceCbsIbs;
import com.fenrevio.basementorrules.impostos.cbsibs.constants.EnumConstNFeIncidenciaCbsIbs;
import com.fenrevio.basementorrules.impostos.cbsibs.model.CbsIbsCalculado;
import com.fenrevio.basementorrules.impostos.cbsibs.model.CbsIbsParams;
import com.fenrevio.basementortools.tools.methods.ToolMethods;

import java.util.Arrays;
import java.util.List;

public class CbsIbsTribIsento extends BaseCbsIBs implements InterfaceCbsIbs {

    @Override
    public CbsIbsCalculado calcular(CbsIbsParams.ParamsBuilder params) throws ExceptionImpostoCbsIbs {
        // Constructed before the flag check. With calculation off, the base, value and rates stay
        // as the constructor left them.
        CbsIbsCalculado calc = new CbsIbsCalculado(params);
        if (ToolMethods.isAffirmative(params.calcularCbsIbs())) {
            double baseCalculo = getBC(params);
            calc.setBaseCalculo(baseCalculo);
            // The zeros are set explicitly, whatever rate params carries.
            calc.setValor(0.0);
            calc.setAliquota(0.0);
            calc.setAliquotaEfetiva(0.0);
        }
        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaCbsIbs> getIncidencia() {
        return Arrays.asList(
                EnumConstNFeIncidenciaCbsIbs.ISENCAO,
                EnumConstNFeIncidenciaCbsIbs.IMUNIDADE_NAO_INCIDENCIA,
                EnumConstNFeIncidenciaCbsIbs.SUSPENSAO
        );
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
