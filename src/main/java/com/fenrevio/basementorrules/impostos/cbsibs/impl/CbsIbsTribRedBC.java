/*
 * Computes CBS/IBS for incidence 222, where the reduction falls on the base instead of the rate.
 * getBC receives percRedBC, and the unchanged nominal rate is applied to the resulting base.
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

public class CbsIbsTribRedBC extends BaseCbsIBs implements InterfaceCbsIbs {

    @Override
    public CbsIbsCalculado calcular(CbsIbsParams.ParamsBuilder params) throws ExceptionImpostoCbsIbs {
        CbsIbsCalculado calc = new CbsIbsCalculado(params);
        if (ToolMethods.isAffirmative(params.calcularCbsIbs())) {
            double aliquota = params.aliquota();
            double percRedBC = params.percRedBC();
            // The two-argument getBC overload is the only place on this path where percRedBC
            // enters the calculation.
            double baseCalculo = getBC(params, percRedBC);
            double valor = calcImposto(baseCalculo, aliquota, params.modoArredondamento());

            calc.setBaseCalculo(baseCalculo);
            calc.setPercRedBC(percRedBC);
            calc.setValor(valor);
            calc.setAliquota(aliquota);
            // The rate itself is not changed, so the effective and nominal rates are recorded as
            // equal. The reduction shows only in the stored base and percRedBC.
            calc.setAliquotaEfetiva(aliquota);
        }
        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaCbsIbs> getIncidencia() {
        return Arrays.asList(
                EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_RED_BC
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
