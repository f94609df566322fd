/*
 * Checks CompImpostoOutros.calcularOutros on one item: a normal type reduces the base before
 * applying the rate, a result under the minimum turns into zero, and a null type gives back the
 * value held in the params.
 */
package com.fenrevio.basementorrules.impostos.outros;

import com.fenrevio.basementor.constants.enums.impostos.outros.EnumConstTipoCalcOutros;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorrules.impostos.outros.model.OutrosCalculado;
import com.fenrevio.basementorrules.impostos.outros.model.OutrosParams;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompImpostoOutrosTest {

    /**
     * 900.00 of goods and 100.00 of freight at 5%, with the base reduced by 10%.
     */
    static OutrosParams item(Double valorMinimo, EnumConstTipoCalcOutros tipo) {
        // The 5% rate and 10% base cut come first, then 30.0, which a null type returns, the
        // minimum, 100.00 of freight and, last of the amounts, 900.00 of goods.
        return new OutrosParams(5.0, 10.0, 30.0, valorMinimo, 100.0, 0.0, 0.0, 0.0, 900.0,
                EnumConstTipoArredondamento.ROUND_HALF_EVEN, tipo);
    }

    @Test
    void reducesTheBaseThenAppliesTheRate() {
        // Base (900 + 100) × 90% = 900, value 900 × 5% = 45, both matched exactly.
        OutrosCalculado calc = CompImpostoOutros.calcularOutros(item(0.0, EnumConstTipoCalcOutros.CALCULAR_NORMAL));

        assertEquals(45.0, calc.getValorOutros());
        assertEquals(900.0, calc.getBaseCalculoOutros());
    }

    @Test
    void valueUnderTheMinimumIsZeroAndOtherTypesKeepTheParamsValue() {
        // 45 falls under the minimum of 50, so the value is zeroed.
        assertEquals(0.0, CompImpostoOutros.calcularOutros(item(50.0, EnumConstTipoCalcOutros.CALCULAR_NORMAL)).getValorOutros());
        assertEquals(30.0, CompImpostoOutros.calcularOutros(item(0.0, null)).getValorOutros());
    }
}
