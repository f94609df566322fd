/*
 * Checks CompImpostoFunrural.calcularFunrural: with the normal type a 900 base at 5% must yield
 * 45, and a minimum of 50 must turn that into zero. With a null type, the 30.0 third constructor
 * argument must come back as the value.
 */
package com.fenrevio.basementorrules.impostos.funrural;

import com.fenrevio.basementor.constants.enums.impostos.funrural.EnumConstTipoCalcFunrural;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorrules.impostos.funrural.model.FunruralCalculado;
import com.fenrevio.basementorrules.impostos.funrural.model.FunruralParams;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompImpostoFunruralTest {

    /**
     * 900.00 of goods and 100.00 of freight at 5%, with the base reduced by 10%.
     */
    static FunruralParams item(Double valorMinimo, EnumConstTipoCalcFunrural tipo) {
        return new FunruralParams(5.0, 10.0, 30.0, valorMinimo, 100.0, 0.0, 0.0, 0.0, 900.0,
                EnumConstTipoArredondamento.ROUND_HALF_EVEN, tipo);
    }

    @Test
    void reducesTheBaseThenAppliesTheRate() {
        FunruralCalculado calc = CompImpostoFunrural.calcularFunrural(item(0.0, EnumConstTipoCalcFunrural.CALCULAR_NORMAL));

        // 5% of the 900 base asserted below gives 45.
        assertEquals(45.0, calc.getValorFunrural());
        assertEquals(900.0, calc.getBaseCalculoFunrural());
    }

    @Test
    void valueUnderTheMinimumIsZeroAndOtherTypesKeepTheParamsValue() {
        // Same item with a minimum of 50: the 45 is below it, so zero is expected.
        assertEquals(0.0, CompImpostoFunrural.calcularFunrural(item(50.0, EnumConstTipoCalcFunrural.CALCULAR_NORMAL)).getValorFunrural());
        // Null type: the 30.0 from the params is expected as is.
        assertEquals(30.0, CompImpostoFunrural.calcularFunrural(item(0.0, null)).getValorFunrural());
    }
}
