/*
 * Checks CompImpostoIr.calcularIr on 1000 of services at 1.5% with a 20% base reduction, plus the
 * no-calculation type, a null type and the minimum.
 */
package com.fenrevio.basementorrules.impostos.ir;

import com.fenrevio.basementor.constants.enums.impostos.ir.EnumConstTipoCalcIr;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorrules.impostos.ir.model.IrCalculado;
import com.fenrevio.basementorrules.impostos.ir.model.IrParams;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompImpostoIrTest {

    static final double D = 1e-9;

    /**
     * 1000.00 of services at 1.5%, with the base reduced by 20%.
     */
    static IrParams item(double valorMinimo, EnumConstTipoCalcIr tipo) {
        // valorMinimo is a primitive double here, so unlike the INSS template, a null minimum
        // cannot be passed.
        return new IrParams(1.5, 20.0, 30.0, valorMinimo, 0.0, 0.0, 0.0, 0.0, 1000.0,
                EnumConstTipoArredondamento.ROUND_HALF_EVEN, tipo);
    }

    @Test
    void reducesTheBaseThenAppliesTheRate() {
        IrCalculado calc = CompImpostoIr.calcularIr(item(0.0, EnumConstTipoCalcIr.CALCULAR_NORMAL));

        // 1000 less 20% is 800, and 1.5% of 800 is 12.
        assertEquals(800.0, calc.getBaseCalculoIr(), D);
        assertEquals(12.0, calc.getValorIr(), D);
    }

    @Test
    void naoCalcularZeroesAndOtherTypesKeepTheParamsValue() {
        IrCalculado calc = CompImpostoIr.calcularIr(item(0.0, EnumConstTipoCalcIr.NAO_CALCULAR));
        assertEquals(0.0, calc.getValorIr(), D);
        assertEquals(0.0, calc.getBaseCalculoIr(), D);

        // A null type yields the third constructor argument, 30.0, unchanged.
        assertEquals(30.0, CompImpostoIr.calcularIr(item(0.0, null)).getValorIr(), D);
    }

    @Test
    void valueUnderTheMinimumIsZero() {
        // The computed 12 falls under the minimum of 15, so the value is zero.
        assertEquals(0.0, CompImpostoIr.calcularIr(item(15.0, EnumConstTipoCalcIr.CALCULAR_NORMAL)).getValorIr(), D);
    }
}
