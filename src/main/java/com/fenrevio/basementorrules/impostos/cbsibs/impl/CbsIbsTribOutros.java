/*
 * Covers the credit-transfer, adjustment, specific-regime and base-exclusion incidences (800, 810,
 * 811, 820, 830). All of them share one outcome: the base is computed by the inherited getBC, and
 * the value and both rates are zero.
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

public class CbsIbsTribOutros extends BaseCbsIBs implements InterfaceCbsIbs {

    @Override
    public CbsIbsCalculado calcular(CbsIbsParams.ParamsBuilder params) throws ExceptionImpostoCbsIbs {
        // Built before the flag check, so when calcularCbsIbs is not affirmative the result
        // carries no base or value from this method.
        CbsIbsCalculado calc = new CbsIbsCalculado(params);
        if (ToolMethods.isAffirmative(params.calcularCbsIbs())) {
            double baseCalculo = getBC(params);
            calc.setBaseCalculo(baseCalculo);
            // No amount is derived from params here, so this calculator produces no credit or
            // adjustment value for these codes.
            calc.setValor(0.0);
            calc.setAliquota(0.0);
            calc.setAliquotaEfetiva(0.0);
        }
        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaCbsIbs> getIncidencia() {
        return Arrays.asList(
                EnumConstNFeIncidenciaCbsIbs.TRANSFERENCIA_CREDITO,
                EnumConstNFeIncidenciaCbsIbs.AJUSTES,
                EnumConstNFeIncidenciaCbsIbs.AJUSTES_IBS_ZFM,
                EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_DECLARACAO_REG_ESPECIFICO,
                EnumConstNFeIncidenciaCbsIbs.EXCLUSAO_BASE_CALCULO
        );
    }

    /**
     * Returns true without inspecting params, so neither check filters out these incidences.
     */
    @Override
    public boolean validCalcEntrada() {
        return true;
    }

    @Override
    public boolean validCalcSaida() {
        return true;
    }
}
