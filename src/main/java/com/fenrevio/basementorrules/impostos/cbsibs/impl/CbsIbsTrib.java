/*
 * Computes CBS/IBS for the full-taxation incidences 000, 010, 220 and 221 as base times a single
 * rate, using the base, tax and rounding helpers inherited from BaseCbsIBs. calcular is the entry
 * point, and getIncidencia tells the caller which codes route here.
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

public class CbsIbsTrib extends BaseCbsIBs implements InterfaceCbsIbs {

    @Override
    public CbsIbsCalculado calcular(CbsIbsParams.ParamsBuilder params) throws ExceptionImpostoCbsIbs {
        // The result is built from params before the flag check. When calculation is switched off,
        // the caller still gets an object, with no base or value set by this method.
        CbsIbsCalculado calc = new CbsIbsCalculado(params);
        if (ToolMethods.isAffirmative(params.calcularCbsIbs())) {
            double baseCalculo = getBC(params);
            // Unlike the reduced-rate calculators, this path passes the rate through zeroIsNull
            // before using it.
            double aliquota = zeroIsNull(params.aliquota());
            double valor = calcImposto(baseCalculo, aliquota, params.modoArredondamento());

            calc.setBaseCalculo(baseCalculo);
            calc.setValor(valor);
            calc.setAliquota(aliquota);
            // No reduction applies on this path, so the effective rate recorded equals the nominal
            // rate.
            calc.setAliquotaEfetiva(aliquota);
        }
        return calc;
    }

    @Override
    public List<EnumConstNFeIncidenciaCbsIbs> getIncidencia() {
        return Arrays.asList(
                EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_INTEGRAL,
                EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_ALIQUOTAS_UNIFORMES,
                EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_ALIQUOTA_FIXA,
                EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_ALIQUOTA_FIXA_PROPORCIONAL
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
