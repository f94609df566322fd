/*
 * Checks CompImpostoInss.calcularInss on 1000 of services at 11%. The retained and non-retained
 * types put the same tax in opposite fields, and NAO_CALCULAR zeroes base, value and rate. A null
 * type passes the constructor's amounts through with the minimum still applied.
 */
package com.fenrevio.basementorrules.impostos.inss;

import com.fenrevio.basementor.constants.enums.impostos.inss.EnumConstTipoCalcInss;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorrules.impostos.inss.model.InssCalculado;
import com.fenrevio.basementorrules.impostos.inss.model.InssParams;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompImpostoInssTest {

    static final double D = 1e-9;

    /**
     * 1000.00 of services at 11%, with the base reduced by 10%.
     */
    static InssParams item(Double valorMinimo, EnumConstTipoCalcInss tipo) {
        return new InssParams(11.0, 10.0, 30.0, 40.0, valorMinimo, 0.0, 0.0, 0.0, 0.0, 1000.0,
                EnumConstTipoArredondamento.ROUND_HALF_EVEN, tipo);
    }

    @Test
    void retainedAndNotRetainedExcludeEachOther() {
        InssCalculado retido = CompImpostoInss.calcularInss(item(null, EnumConstTipoCalcInss.CALCULAR_INSS_RETIDO));
        // 1000 less 10% is the 900 base, and 11% of it is 99.
        assertEquals(900.0, retido.getBaseCalculoInss(), D);
        assertEquals(99.0, retido.getValorInss(), D);
        assertEquals(0.0, retido.getValorInssNaoRetido(), D);

        InssCalculado naoRetido = CompImpostoInss.calcularInss(item(null, EnumConstTipoCalcInss.CALCULAR_INSS_NAO_RETIDO));
        assertEquals(0.0, naoRetido.getValorInss(), D);
        // Non-retained puts the 99 in its own field and leaves the retained value at zero.
        assertEquals(99.0, naoRetido.getValorInssNaoRetido(), D);

        // A reduction the constructor leaves null counts as none.
        InssCalculado semReducao = CompImpostoInss.calcularInss(new InssParams(11.0, null, 30.0, 40.0, null, 0.0, 0.0, 0.0, 0.0,
                1000.0, EnumConstTipoArredondamento.ROUND_HALF_EVEN, EnumConstTipoCalcInss.CALCULAR_INSS_RETIDO));
        // Without reduction, 11% applies to the full 1000, giving 110.
        assertEquals(110.0, semReducao.getValorInss(), D);
    }

    @Test
    void naoCalcularZeroesEverything() {
        InssCalculado calc = CompImpostoInss.calcularInss(item(null, EnumConstTipoCalcInss.NAO_CALCULAR));

        assertEquals(0.0, calc.getBaseCalculoInss(), D);
        assertEquals(0.0, calc.getValorInss(), D);
        assertEquals(0.0, calc.getAliquotaInss(), D);
    }

    @Test
    void otherTypesCopyTheParamsAndTheMinimumStillApplies() {
        // 30.0 and 40.0, the third and fourth constructor arguments, are passed through. Only 30
        // is under the 35 minimum, so the value drops to zero while the non-retained 40 stays and
        // the base keeps the full 1000.
        InssCalculado calc = CompImpostoInss.calcularInss(item(35.0, null));

        assertEquals(0.0, calc.getValorInss(), D);
        assertEquals(40.0, calc.getValorInssNaoRetido(), D);
        assertEquals(1000.0, calc.getBaseCalculoInss(), D);
    }
}
