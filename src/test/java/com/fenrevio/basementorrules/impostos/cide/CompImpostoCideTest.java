/*
 * Checks CompImpostoCide.calcularCide on one fixed item: the normal type expects a base of 900 and
 * a value of 45, which is 5% of that base. A higher minimum and a null type are checked too.
 */
package com.fenrevio.basementorrules.impostos.cide;

import com.fenrevio.basementor.constants.enums.impostos.cide.EnumConstTipoCalcCide;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorrules.impostos.cide.model.CideCalculado;
import com.fenrevio.basementorrules.impostos.cide.model.CideParams;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompImpostoCideTest {

    /**
     * 900.00 of goods and 100.00 of freight at 5%, with the base reduced by 10%.
     */
    static CideParams item(Double valorMinimo, EnumConstTipoCalcCide tipo) {
        return new CideParams(5.0, 10.0, 30.0, valorMinimo, 100.0, 0.0, 0.0, 0.0, 900.0,
                EnumConstTipoArredondamento.ROUND_HALF_EVEN, tipo);
    }

    @Test
    void reducesTheBaseThenAppliesTheRate() {
        CideCalculado calc = CompImpostoCide.calcularCide(item(0.0, EnumConstTipoCalcCide.CALCULAR_NORMAL));

        assertEquals(45.0, calc.getValorCide());
        assertEquals(900.0, calc.getBaseCalculoCide());
    }

    @Test
    void valueUnderTheMinimumIsZeroAndOtherTypesKeepTheParamsValue() {
        // 45 is under the minimum of 50, so zero is expected.
        assertEquals(0.0, CompImpostoCide.calcularCide(item(50.0, EnumConstTipoCalcCide.CALCULAR_NORMAL)).getValorCide());
        // With a null type the expected 30.0 is the third constructor argument, passed through
        // unchanged.
        assertEquals(30.0, CompImpostoCide.calcularCide(item(0.0, null)).getValorCide());
    }
}
