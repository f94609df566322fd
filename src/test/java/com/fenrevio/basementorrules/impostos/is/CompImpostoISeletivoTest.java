/*
 * Checks the selective-tax calculator, reached through CompImpostoISeletivo.get(), on one item
 * that item() fills and build() turns into inputs. A normal run reduces both the base and the
 * rate, while HABILITAR fills in the rate and leaves the value at zero.
 */
package com.fenrevio.basementorrules.impostos.is;

import com.fenrevio.basementorrules.constants.EnumConstSimNaoImp;
import com.fenrevio.basementorrules.constants.EnumConstTipoCalcImp;
import com.fenrevio.basementorrules.impostos.is.model.ISCalculado;
import com.fenrevio.basementorrules.impostos.is.model.ISParams;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompImpostoISeletivoTest {

    static final double D = 1e-9;

    static ISParams item(EnumConstTipoCalcImp tipo) {
        ISParams params = new ISParams();
        params.setVrProdServ(1000.0);
        params.setValorDespAcess(250.0);
        params.setIncluirValorDespAcessBC(EnumConstSimNaoImp.SIM);
        params.setAliquotaIS(10.0);
        params.setPercRedAliquotaIS(30.0);
        params.setPercRedBC(20.0);
        params.setTipoCalculo(tipo);
        return params;
    }

    @Test
    void isReducesRateAndBase() {
        // The expected numbers trace as (1000 + 250 included) × (1 − 20%) = 1000 for the base, 10
        // × (1 − 30%) = 7 for the rate, and 1000 × 7% = 70.
        ISCalculado calc = CompImpostoISeletivo.get().calcular(item(EnumConstTipoCalcImp.CALCULAR_NORMAL).build());

        assertEquals(1000.0, calc.getBaseCalculo(), D);
        assertEquals(7.0, calc.getAliquotaISEfetiva(), D);
        assertEquals(70.0, calc.getValorIS(), D);
    }

    @Test
    void habilitarOnlyFillsTheRates() {
        ISCalculado calc = CompImpostoISeletivo.get().calcular(item(EnumConstTipoCalcImp.HABILITAR).build());

        // The rate stays at 10, without the 30% cut.
        assertEquals(10.0, calc.getAliquotaISEfetiva(), D);
        assertEquals(0.0, calc.getValorIS(), D);
    }
}
