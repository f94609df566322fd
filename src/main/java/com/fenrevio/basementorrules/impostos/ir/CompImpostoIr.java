/*
 * Computes income tax figures for one parameter set, choosing by calculation type between
 * computing from rate and reduced base, zeroing every field, or copying the supplied values; in
 * every case a resulting tax value below the minimum is then set to zero.
 */
package com.fenrevio.basementorrules.impostos.ir;

import com.fenrevio.basementor.constants.enums.impostos.ir.EnumConstTipoCalcIr;
import com.fenrevio.basementorrules.impostos.ir.model.IrCalculado;
import com.fenrevio.basementorrules.impostos.ir.model.IrParams;
import com.fenrevio.basementortools.tools.methods.TMethods;

public class CompImpostoIr {

    public static IrCalculado calcularIr(IrParams params) {
        double baseCalculo = params.getBaseCalculo();
        IrCalculado calc = new IrCalculado(params);
        double bcIr;
        if (TMethods.isEquals(params.getTipoCalcIr(), EnumConstTipoCalcIr.CALCULAR_NORMAL)) {
            if (params.getPercRedIr() > 0) {
                // Example: base 1000 with a 10% reduction gives 900, and a rate of 1.5 then yields
                // a value of 13.5.
                bcIr = baseCalculo - (baseCalculo * (params.getPercRedIr() / 100));
            } else {
                bcIr = baseCalculo;
            }
            calc.setAliquotaIr(params.getAliquotaIr());
            calc.setValorIr((params.getAliquotaIr() / 100) * bcIr);
            calc.setPercRedIr(params.getPercRedIr());
            calc.setBaseCalculoIr(bcIr);
        } else {
            if (TMethods.isEquals(params.getTipoCalcIr(), EnumConstTipoCalcIr.NAO_CALCULAR)) {
                calc.setAliquotaIr(0.0);
                calc.setValorIr(0.0);
                calc.setPercRedIr(0.0);
                calc.setBaseCalculoIr(0.0);
            } else {
                calc.setAliquotaIr(params.getAliquotaIr());
                calc.setValorIr(params.getValorIr());
                calc.setPercRedIr(params.getPercRedIr());
                calc.setBaseCalculoIr(baseCalculo);
            }
        }
        double valorIr = calc.getValorIr();
        if (valorIr < params.getValorMinimoIr()) {
            calc.setValorIr(0.00);
        }
        return calc;
    }

}
