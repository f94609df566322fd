/*
 * Computes CBS/IBS for the reduced-rate incidences 011 and 200. calcAliquotaEfetiva cuts the
 * nominal rate by percRedAliquota, and the tax is the full base times that effective rate. The
 * nominal rate, the effective rate and the reduction percentage are all stored, so the result
 * shows how the rate was reduced.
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

public class CbsIbsTribRedAliquota extends BaseCbsIBs implements InterfaceCbsIbs {

    @Override
    public CbsIbsCalculado calcular(CbsIbsParams.ParamsBuilder params) throws ExceptionImpostoCbsIbs {
        CbsIbsCalculado calc = new CbsIbsCalculado(params);
        if (ToolMethods.isAffirmative(params.calcularCbsIbs())) {

            // The base is taken unreduced; on this path only the rate is lowered.
            double baseCalculo = getBC(params);
            double aliquota = params.aliquota();
            double percRedAliquota = params.percRedAliquota();

            double aliquotaEfetiva = calcAliquotaEfetiva(params.aliquota(), percRedAliquota, params.modoArredondamento());
            // Passing aliquotaEfetiva instead of aliquota is what applies the reduction; the
            // nominal rate is only recorded.
            double valor = calcImposto(baseCalculo, aliquotaEfetiva, params.modoArredondamento());

            calc.setBaseCalculo(baseCalculo);
            calc.setValor(valor);
            calc.setAliquota(aliquota);
            calc.setPercRedAliquota(percRedAliquota);
            calc.setAliquotaEfetiva(aliquotaEfetiva);
        }
        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaCbsIbs> getIncidencia() {
        return Arrays.asList(
                EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_ALIQUOTA_UNIFORMES_REDUZIDA,
                EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_ALIQUOTA_REDUZIDA
        );
    }

    /**
     * Always returns true, so this check rejects no input.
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
