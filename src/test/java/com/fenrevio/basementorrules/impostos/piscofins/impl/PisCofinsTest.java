/*
 * Checks the two PIS/COFINS calculators on the same item. PisCofinsValor takes each rate as a
 * percentage of its own base, and PisCofinsQuantidade takes it as an amount per unit of the
 * quantity. The ST types are NAO_CALCULAR, so the ST values stay at zero.
 */
package com.fenrevio.basementorrules.impostos.piscofins.impl;

import com.fenrevio.basementor.constants.enums.impostos.piscofins.EnumConstTipoCalcPisCofins;
import com.fenrevio.basementorrules.impostos.piscofins.model.PisCofinsCalculado;
import com.fenrevio.basementorrules.impostos.piscofins.model.PisCofinsParams;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PisCofinsTest {

    static final double D = 1e-9;

    /**
     * 10 units, bases of 200.00; the ST parts are switched off.
     */
    static PisCofinsParams item(double aliquotaPis, double aliquotaCofins) {
        // Arguments: quantity 10, the two rates, the PIS and COFINS bases of 200.00, then two
        // nulls and the two ST calculation types.
        return new PisCofinsParams(10.0, aliquotaPis, aliquotaCofins, 200.0, 200.0, null, null,
                EnumConstTipoCalcPisCofins.NAO_CALCULAR, EnumConstTipoCalcPisCofins.NAO_CALCULAR);
    }

    @Test
    void byRateEachTaxOnItsOwnBase() {
        // 200 × 1.65% = 3.3 and 200 × 7.6% = 15.2; the tolerance D absorbs binary rounding.
        PisCofinsCalculado calc = new PisCofinsValor().calcular(item(1.65, 7.6));

        assertEquals(3.3, calc.getValorPis(), D);
        assertEquals(15.2, calc.getValorCofins(), D);
        assertEquals(200.0, calc.getValorBCCofins(), D);
        assertEquals(0.0, calc.getValorCofinsST(), D);
    }

    @Test
    void byQuantityTheRateIsAValuePerUnit() {
        // 10 × 0.5 = 5 and 10 × 1.25 = 12.5, and the PIS base reported is the quantity, 10.
        PisCofinsCalculado calc = new PisCofinsQuantidade().calcular(item(0.5, 1.25));

        assertEquals(5.0, calc.getValorPis(), D);
        assertEquals(12.5, calc.getValorCofins(), D);
        assertEquals(10.0, calc.getValorBCPis(), D);
        assertEquals(0.0, calc.getValorPisST(), D);
    }
}
