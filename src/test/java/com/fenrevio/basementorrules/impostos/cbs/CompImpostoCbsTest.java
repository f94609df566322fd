/*
 * Checks CbsCalculado for a CALCULAR_NORMAL item and for a HABILITAR item built from the same
 * inputs.
 */
package com.fenrevio.basementorrules.impostos.cbs;

import com.fenrevio.basementorrules.constants.EnumConstSimNaoImp;
import com.fenrevio.basementorrules.constants.EnumConstTipoCalcImp;
import com.fenrevio.basementorrules.impostos.cbs.model.CBSCalculado;
import com.fenrevio.basementorrules.impostos.cbs.model.CBSParams;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompImpostoCbsTest {

    /**
     * Tolerance for comparing doubles.
     */
    static final double D = 1e-9;

    /**
     * Freight and discount are in the base and insurance is left out. The 10% rate is cut by 40%
     * and the base by 20%.
     */
    static CBSParams item(EnumConstTipoCalcImp tipo) {
        return new CBSParams().setVrProdServ(1000.0)
                .setValorFrete(100.0).setIncluirFreteBC(EnumConstSimNaoImp.SIM)
                .setValorDesconto(100.0).setIncluirValorDescontoBC(EnumConstSimNaoImp.SIM)
                .setValorSeguro(30.0).setIncluirSeguroBC(EnumConstSimNaoImp.NAO)
                .setAliquotaCBS(10.0).setPercRedAliquotaCBS(40.0).setPercRedBC(20.0).setTipoCalculo(tipo);
    }

    @Test
    void cbsReducesRateAndBase() {
        // 1000 + 100 freight − 100 discount = 1000, and the 30 of insurance is left out. Cut by
        // 20%, that gives 800. The rate is 10 × 0.6 = 6, so the tax is 800 × 6% = 48.
        CBSCalculado calc = CompImpostoCbs.get().calcular(item(EnumConstTipoCalcImp.CALCULAR_NORMAL).build());

        assertEquals(800.0, calc.getBaseCalculo(), D);
        assertEquals(6.0, calc.getAliquotaCBSEfetiva(), D);
        assertEquals(48.0, calc.getValorCBS(), D);
    }

    @Test
    void habilitarOnlyFillsTheRates() {
        // HABILITAR gives the nominal rate of 10, without the 40% cut, and computes neither base
        // nor value.
        CBSCalculado calc = CompImpostoCbs.get().calcular(item(EnumConstTipoCalcImp.HABILITAR).build());

        assertEquals(10.0, calc.getAliquotaCBSEfetiva(), D);
        assertEquals(0.0, calc.getBaseCalculo(), D);
        assertEquals(0.0, calc.getValorCBS(), D);
    }
}
