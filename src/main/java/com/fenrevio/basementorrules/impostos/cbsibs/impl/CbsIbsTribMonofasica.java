/*
 * Handles single-phase taxation (620) the same way as the exempt cases. The base comes from the
 * inherited getBC, while the tax and both rates are forced to zero.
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

public class CbsIbsTribMonofasica extends BaseCbsIBs implements InterfaceCbsIbs {

    @Override
    public CbsIbsCalculado calcular(CbsIbsParams.ParamsBuilder params) throws ExceptionImpostoCbsIbs {
        // Built from params first, so a disabled flag still returns an object rather than null.
        CbsIbsCalculado calc = new CbsIbsCalculado(params);
        if (ToolMethods.isAffirmative(params.calcularCbsIbs())) {
            double baseCalculo = getBC(params);
            calc.setBaseCalculo(baseCalculo);
            // The rate in params is never read here, so a single-phase item always reports a zero
            // value and zero rates.
            calc.setValor(0.0);
            calc.setAliquota(0.0);
            calc.setAliquotaEfetiva(0.0);
        }
        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaCbsIbs> getIncidencia() {
        // Returns a one-element, fixed-size list; Arrays.asList rejects add and remove on it.
        return Arrays.asList(
                EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_MONOFASICA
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
