/*
 * Checks CbsIbsCalculado for each incidence, starting from the same 1000.00 at 10% item. The tests
 * cover a reduced rate or base, deferral, how the flags add or subtract amounts, the floor of zero
 * on the base, and the switch that turns the calculation off.
 */
package com.fenrevio.basementorrules.impostos.cbsibs;

import com.fenrevio.basementor.constants.enums.modelocbsibs.EnumConstModCbsIbsIndValorBC;
import com.fenrevio.basementorrules.impostos.cbsibs.constants.EnumConstNFeIncidenciaCbsIbs;
import com.fenrevio.basementorrules.impostos.cbsibs.model.CbsIbsCalculado;
import com.fenrevio.basementorrules.impostos.cbsibs.model.CbsIbsParams;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompImpostoCbsIbsTest {

    /**
     * Tolerance for comparing doubles.
     */
    static final double D = 1e-9;

    /**
     * 1000.00 of goods at 10%, calculation switched on.
     */
    static CbsIbsParams item(EnumConstNFeIncidenciaCbsIbs incidencia) {
        CbsIbsParams params = new CbsIbsParams().setIncidenciaCbsIbs(incidencia).setVrProdServ(1000.0).setAliquota(10.0);
        // 1 switches the calculation on; calculationSwitchedOffLeavesZeros sets it back to 0.
        params.setCalcularCbsIbs((short) 1);
        return params;
    }

    /**
     * Builds the params before each call, so every test goes through build() and then calcular.
     */
    static CbsIbsCalculado calcular(CbsIbsParams params) throws Exception {
        return CompImpostoCbsIbs.get().calcular(params.build());
    }

    @Test
    void integralTaxesTheBaseAtTheRate() throws Exception {
        // 1000 × 10% = 100, and the effective rate stays at the nominal 10.
        CbsIbsCalculado calc = calcular(item(EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_INTEGRAL));

        assertEquals(1000.0, calc.getBaseCalculo(), D);
        assertEquals(100.0, calc.getValor(), D);
        assertEquals(10.0, calc.getAliquotaEfetiva(), D);
    }

    @Test
    void reducedRateCutsTheRateAndWithNoReductionKeepsIt() throws Exception {
        // 10 × (1 − 0.40) = 6, so 1000 × 6% = 60. The next call omits the reduction, and the rate
        // stays at 10.
        CbsIbsCalculado calc = calcular(item(EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_ALIQUOTA_REDUZIDA).setPercRedAliquota(40.0));
        assertEquals(6.0, calc.getAliquotaEfetiva(), D);
        assertEquals(60.0, calc.getValor(), D);

        calc = calcular(item(EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_ALIQUOTA_REDUZIDA));
        assertEquals(10.0, calc.getAliquotaEfetiva(), D);
        assertEquals(100.0, calc.getValor(), D);
    }

    @Test
    void reducedBaseCutsTheBase() throws Exception {
        // 1000 × (1 − 0.30) = 700, so 700 × 10% = 70.
        CbsIbsCalculado calc = calcular(item(EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_RED_BC).setPercRedBC(30.0));

        assertEquals(700.0, calc.getBaseCalculo(), D);
        assertEquals(70.0, calc.getValor(), D);
    }

    @Test
    void exemptSinglePhaseAndOthersRecordTheBaseWithNoTax() throws Exception {
        // Exemption, single-phase and credit transfer all keep the 1000 base but give zero rate
        // and tax.
        for (EnumConstNFeIncidenciaCbsIbs incidencia : List.of(EnumConstNFeIncidenciaCbsIbs.ISENCAO,
                EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_MONOFASICA, EnumConstNFeIncidenciaCbsIbs.TRANSFERENCIA_CREDITO)) {
            CbsIbsCalculado calc = calcular(item(incidencia));

            assertEquals(1000.0, calc.getBaseCalculo(), D);
            assertEquals(0.0, calc.getValor(), D);
            assertEquals(0.0, calc.getAliquota(), D);
        }
    }

    @Test
    void deferralSplitsTheDeferredShareOff() throws Exception {
        // The full tax is 100; 40% of it, 40, is deferred, which leaves 60 due.
        CbsIbsCalculado calc = calcular(item(EnumConstNFeIncidenciaCbsIbs.DIFERIMENTO).setPercDiferimento(40.0));

        assertEquals(60.0, calc.getValor(), D);
        assertEquals(40.0, calc.getValorDiferimento(), D);
    }

    @Test
    void flagsAddOrSubtractAndTheBaseStopsAtZero() throws Exception {
        // 1000 + 100 freight − 50 discount (SUBTRAI) − 180 ICMS + 10 other taxes = 880. The 20 of
        // PIS, with a null flag, is left out.
        CbsIbsParams params = item(EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_INTEGRAL)
                .setValorFrete(100.0)
                .setValorDesconto(50.0).setIncluirValorDescontoBC(EnumConstModCbsIbsIndValorBC.SUBTRAI)
                .setValorIcms(180.0)
                .setValorPis(20.0).setIncluirValorPisBC(null)
                .setValorOutrosImpostosSoma(10.0);
        assertEquals(880.0, calcular(params).getBaseCalculo(), D);

        // 1000 + 100 − 50 − 5000 + 10 = −3940, which is clamped to 0.
        params.setValorIcms(5000.0);
        assertEquals(0.0, calcular(params).getBaseCalculo(), D);
    }

    @Test
    void calculationSwitchedOffLeavesZeros() throws Exception {
        CbsIbsParams params = item(EnumConstNFeIncidenciaCbsIbs.TRIBUTACAO_INTEGRAL);
        // 0 switches the calculation off, so base and value stay zero even under full taxation.
        params.setCalcularCbsIbs((short) 0);

        CbsIbsCalculado calc = calcular(params);

        assertEquals(0.0, calc.getBaseCalculo(), D);
        assertEquals(0.0, calc.getValor(), D);
    }
}
