/*
 * Checks CompImpostoLei10833.calcularLei10833 on one item. With a normal type it reduces the base
 * and then applies the rate, a result under the minimum becomes zero, and a null type returns the
 * value already held in the params.
 */
package com.fenrevio.basementorrules.impostos.lei10833;

import com.fenrevio.basementor.constants.enums.impostos.lei10833.EnumConstTipoCalcLei10833;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorrules.impostos.lei10833.model.Lei10833Calculado;
import com.fenrevio.basementorrules.impostos.lei10833.model.Lei10833Params;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompImpostoLei10833Test {

    /**
     * 900.00 of goods and 100.00 of freight at 5%, with the base reduced by 10%.
     */
    static Lei10833Params item(Double valorMinimo, EnumConstTipoCalcLei10833 tipo) {
        // The arguments give the 5% rate, the 10% base cut, 30.0 as the value a null type returns,
        // the minimum, 100.00 of freight, three zero amounts and 900.00 of goods.
        return new Lei10833Params(5.0, 10.0, 30.0, valorMinimo, 100.0, 0.0, 0.0, 0.0, 900.0,
                EnumConstTipoArredondamento.ROUND_HALF_EVEN, tipo);
    }

    @Test
    void reducesTheBaseThenAppliesTheRate() {
        // (900 + 100) × (1 − 10%) = 900 is the base and 900 × 5% = 45 the value; both are compared
        // exactly, with no tolerance.
        Lei10833Calculado calc = CompImpostoLei10833.calcularLei10833(item(0.0, EnumConstTipoCalcLei10833.CALCULAR_NORMAL));

        assertEquals(45.0, calc.getValorLei10833());
        assertEquals(900.0, calc.getBaseCalculoLei10833());
    }

    @Test
    void valueUnderTheMinimumIsZeroAndOtherTypesKeepTheParamsValue() {
        // 45 is under the minimum of 50, so it drops to 0.
        assertEquals(0.0, CompImpostoLei10833.calcularLei10833(item(50.0, EnumConstTipoCalcLei10833.CALCULAR_NORMAL)).getValorLei10833());
        assertEquals(30.0, CompImpostoLei10833.calcularLei10833(item(0.0, null)).getValorLei10833());
    }
}
