/*
 * Checks CompImpostoSestSenat.calcularSestSenat on one item. The base is cut before the rate is
 * applied, a result below the minimum becomes zero, and when the type is null the value set in the
 * params is returned unchanged.
 */
package com.fenrevio.basementorrules.impostos.sestsenat;

import com.fenrevio.basementor.constants.enums.impostos.sestsenat.EnumConstTipoCalcSestSenat;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorrules.impostos.sestsenat.model.SestSenatCalculado;
import com.fenrevio.basementorrules.impostos.sestsenat.model.SestSenatParams;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompImpostoSestSenatTest {

    /**
     * 900.00 of goods and 100.00 of freight at 5%, with the base reduced by 10%.
     */
    static SestSenatParams item(Double valorMinimo, EnumConstTipoCalcSestSenat tipo) {
        // In order: 5% rate, 10% base reduction, 30.0 returned for a null type, the minimum,
        // 100.00 of freight, three zero amounts, then 900.00 of goods.
        return new SestSenatParams(5.0, 10.0, 30.0, valorMinimo, 100.0, 0.0, 0.0, 0.0, 900.0,
                EnumConstTipoArredondamento.ROUND_HALF_EVEN, tipo);
    }

    @Test
    void reducesTheBaseThenAppliesTheRate() {
        // (900 + 100) reduced by 10% gives the base of 900, and 5% of it gives 45; the comparison
        // is exact.
        SestSenatCalculado calc = CompImpostoSestSenat.calcularSestSenat(item(0.0, EnumConstTipoCalcSestSenat.CALCULAR_NORMAL));

        assertEquals(45.0, calc.getValorSestSenat());
        assertEquals(900.0, calc.getBaseCalculoSestSenat());
    }

    @Test
    void valueUnderTheMinimumIsZeroAndOtherTypesKeepTheParamsValue() {
        // 45 is below the minimum of 50 and so becomes 0.
        assertEquals(0.0, CompImpostoSestSenat.calcularSestSenat(item(50.0, EnumConstTipoCalcSestSenat.CALCULAR_NORMAL)).getValorSestSenat());
        assertEquals(30.0, CompImpostoSestSenat.calcularSestSenat(item(0.0, null)).getValorSestSenat());
    }
}
