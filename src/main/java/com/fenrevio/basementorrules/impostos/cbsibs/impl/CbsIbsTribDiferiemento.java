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

public class CbsIbsTribDiferiemento extends BaseCbsIBs implements InterfaceCbsIbs {

    @Override
    public CbsIbsCalculado calcular(CbsIbsParams.ParamsBuilder params) throws ExceptionImpostoCbsIbs {
        CbsIbsCalculado calc = new CbsIbsCalculado(params);
        // Nothing is computed unless calcularCbsIbs() is affirmative; otherwise the returned
        // object keeps only what its constructor takes from params.
        if (ToolMethods.isAffirmative(params.calcularCbsIbs())) {
            double baseCalculo = getBC(params);
            double aliquota = params.aliquota();
            double valor = calcImposto(baseCalculo, aliquota, params.modoArredondamento());

            calc.setBaseCalculo(baseCalculo);
            calc.setValor(valor);

            calc.setAliquota(aliquota);
            // The effective rate is set equal to the nominal rate, since no reduction is applied
            // here.
            calc.setAliquotaEfetiva(aliquota);
        }
        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaCbsIbs> getIncidencia() {
        return Arrays.asList(
                EnumConstNFeIncidenciaCbsIbs.DIFERIMENTO, EnumConstNFeIncidenciaCbsIbs.DIFERIMENTO_RED_ALIQUOTA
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
