/*
 * Computes CBS/IBS for the deferral incidences 510 and 515. The rate is reduced first, the tax is
 * computed on that effective rate, and the deferred share is then split off. The value reported as
 * due is what remains after deferral. The deferred amount, the deferral percentage and both
 * reduction percentages are stored on the result beside it.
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

public class CbsIbsTribDiferimento extends BaseCbsIBs implements InterfaceCbsIbs {

    @Override
    public CbsIbsCalculado calcular(CbsIbsParams.ParamsBuilder params) throws ExceptionImpostoCbsIbs {
        CbsIbsCalculado calc = new CbsIbsCalculado(params);
        if (ToolMethods.isAffirmative(params.calcularCbsIbs())) {

            double percRedAliquota = params.percRedAliquota();
            double percRedBC = params.percRedBC();
            double aliquotaDiferimento = params.percDiferimento();
            double aliquota = params.aliquota();

            double baseCalculo = getBC(params);

            // The rate reduction must happen before the tax is computed, because calcImposto
            // receives only the effective rate.
            double aliquotaEfetiva = calcAliquotaEfetiva(params.aliquota(), percRedAliquota, params.modoArredondamento());
            double valor = calcImposto(baseCalculo, aliquotaEfetiva, params.modoArredondamento());

            // Deferral is taken from the already-reduced tax. For example, if the tax is 100 and
            // calcDiferimento yields 30, the stored value is 70 and valorDiferimento is 30. The
            // two always add up to the tax before deferral.
            double valorDif = calcDiferimento(valor, aliquotaDiferimento, params.modoArredondamento());
            valor = valor - valorDif;

            calc.setBaseCalculo(baseCalculo);
            calc.setValor(valor);
            calc.setValorDiferimento(valorDif);

            calc.setAliquotaDiferimento(aliquotaDiferimento);
            calc.setPercRedAliquota(percRedAliquota);
            calc.setPercRedBC(percRedBC);

            calc.setAliquota(aliquota);
            calc.setAliquotaEfetiva(aliquotaEfetiva);
        }
        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaCbsIbs> getIncidencia() {
        return Arrays.asList(
                EnumConstNFeIncidenciaCbsIbs.DIFERIMENTO,
                EnumConstNFeIncidenciaCbsIbs.DIFERIMENTO_RED_ALIQUOTA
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
