/*
 * Checks CompImpostoIbs on one item whose municipal and state IBS parts share one base but have
 * their own rates and rate reductions. The HABILITAR type must fill the rates yet leave both
 * values at zero.
 */
package com.fenrevio.basementorrules.impostos.ibs;

import com.fenrevio.basementorrules.constants.EnumConstSimNaoImp;
import com.fenrevio.basementorrules.constants.EnumConstTipoCalcImp;
import com.fenrevio.basementorrules.impostos.ibs.model.IBSCalculado;
import com.fenrevio.basementorrules.impostos.ibs.model.IBSParams;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompImpostoIbsTest {

    static final double D = 1e-9;

    static IBSParams item(EnumConstTipoCalcImp tipo) {
        // The expected base of 840 is 1000 + 100 freight − 50 discount = 1050, less the 20% base
        // reduction.
        return new IBSParams().setVrProdServ(1000.0)
                .setValorFrete(100.0).setIncluirFreteBC(EnumConstSimNaoImp.SIM)
                .setValorDesconto(50.0).setIncluirValorDescontoBC(EnumConstSimNaoImp.SIM)
                .setAliquotaIBSMun(2.0).setPercRedAliquotaIBSMun(50.0)
                .setAliquotaIBSUF(10.0).setPercRedAliquotaIBSUF(0.0)
                .setPercRedBC(20.0).setTipoCalculo(tipo);
    }

    @Test
    void ibsTaxesMunicipalAndStatePartsOnTheSameBase() {
        IBSCalculado calc = CompImpostoIbs.get().calcular(item(EnumConstTipoCalcImp.CALCULAR_NORMAL).build());

        assertEquals(840.0, calc.getBaseCalculo(), D);
        // The municipal 2% less its 50% reduction is 1%, giving 8.4 on 840; the state 10% has no
        // reduction and gives 84.
        assertEquals(1.0, calc.getAliquotaEfetivaIBSMun(), D);
        assertEquals(8.4, calc.getValorIBSMun(), D);
        assertEquals(84.0, calc.getValorIBSUF(), D);
    }

    @Test
    void habilitarOnlyFillsTheRates() {
        IBSCalculado calc = CompImpostoIbs.get().calcular(item(EnumConstTipoCalcImp.HABILITAR).build());

        // Under HABILITAR the municipal rate is reported as the plain 2%, without the 50%
        // reduction.
        assertEquals(2.0, calc.getAliquotaEfetivaIBSMun(), D);
        assertEquals(0.0, calc.getValorIBSMun(), D);
        assertEquals(0.0, calc.getValorIBSUF(), D);
    }
}
