/*
 * Checks CompImpostoContSocial.calcularContSocial with the same numbers as the CIDE test. The
 * normal type expects a 900 base taxed at 5%, giving 45, and a minimum of 50 must zero that 45. A
 * null type must return the 30.0 given as the third constructor argument.
 */
package com.fenrevio.basementorrules.impostos.contsocial;

import com.fenrevio.basementor.constants.enums.impostos.contsocial.EnumConstTipoCalcContSocial;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorrules.impostos.contsocial.model.ContSocialCalculado;
import com.fenrevio.basementorrules.impostos.contsocial.model.ContSocialParams;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompImpostoContSocialTest {

    /**
     * 900.00 of goods and 100.00 of freight at 5%, with the base reduced by 10%.
     */
    static ContSocialParams item(Double valorMinimo, EnumConstTipoCalcContSocial tipo) {
        return new ContSocialParams(5.0, 10.0, 30.0, valorMinimo, 100.0, 0.0, 0.0, 0.0, 900.0,
                EnumConstTipoArredondamento.ROUND_HALF_EVEN, tipo);
    }

    @Test
    void reducesTheBaseThenAppliesTheRate() {
        ContSocialCalculado calc = CompImpostoContSocial.calcularContSocial(item(0.0, EnumConstTipoCalcContSocial.CALCULAR_NORMAL));

        // 45 is 5% of the 900 base asserted below.
        assertEquals(45.0, calc.getValorContSocial());
        assertEquals(900.0, calc.getBaseCalculoContSocial());
    }

    @Test
    void valueUnderTheMinimumIsZeroAndOtherTypesKeepTheParamsValue() {
        // The minimum of 50 exceeds the computed 45.
        assertEquals(0.0, CompImpostoContSocial.calcularContSocial(item(50.0, EnumConstTipoCalcContSocial.CALCULAR_NORMAL)).getValorContSocial());
        // With no type, no calculation is expected, only the value from the params.
        assertEquals(30.0, CompImpostoContSocial.calcularContSocial(item(0.0, null)).getValorContSocial());
    }
}
