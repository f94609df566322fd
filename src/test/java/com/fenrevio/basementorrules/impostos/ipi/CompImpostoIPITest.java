/*
 * Checks CompImpostoIPI on an exit of 1000 of goods plus 50 at 10%, with the flag for composing
 * the ICMS base set, and also checks the rate chooser getAliquotaIpi.
 */
package com.fenrevio.basementorrules.impostos.ipi;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorEntSaida;
import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.constants.enums.impostos.ipi.EnumConstNFeIncidenciaIpi;
import com.fenrevio.basementorrules.impostos.ipi.model.IPICalculado;
import com.fenrevio.basementorrules.impostos.ipi.model.IPIParams;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CompImpostoIPITest {

    static IPIParams item(EnumConstNFeIncidenciaIpi cst) {
        return new IPIParams(cst, EnumConstantsMentorEntSaida.SAIDA, 10.0, EnumConstantsMentorSimNao.SIM,
                1000.0, 50.0, 0.0, 0.0);
    }

    @Test
    void tributadoAppliesTheRateToTheWholeBase() throws Exception {
        IPICalculado calc = CompImpostoIPI.calcularIpi(item(EnumConstNFeIncidenciaIpi.SAIDA_TRIBUTADA));

        // 10% of 1050 is 105, and because the flag is SIM, the same 105 is reported as entering
        // the ICMS base.
        assertEquals(1050.0, calc.getBaseCalculoIpi());
        assertEquals(105.0, calc.getValorIpi(), 1e-9);
        assertEquals(105.0, calc.getValorIpiCompoeBCICMS(), 1e-9);
        assertEquals(10.0, calc.getAliquotaIpi());
    }

    @Test
    void isentoRecordsTheBaseWithNoTax() throws Exception {
        IPICalculado calc = CompImpostoIPI.calcularIpi(item(EnumConstNFeIncidenciaIpi.SAIDA_ISENTA));

        // An exempt exit still records the 1050 base but no tax, and nothing enters the ICMS base.
        assertEquals(1050.0, calc.getBaseCalculoIpi());
        assertEquals(0.0, calc.getValorIpi());
        assertEquals(0.0, calc.getValorIpiCompoeBCICMS());
    }

    @Test
    void aliquotaIpiTakesTheModelRateOnlyForType2() {
        // Type 2 takes the second argument, 5; type 1 keeps the first, 10; a null first argument
        // with type 1 gives 0.
        assertEquals(5.0, CompImpostoIPI.getAliquotaIpi(10.0, 5.0, (short) 2));
        assertEquals(10.0, CompImpostoIPI.getAliquotaIpi(10.0, 5.0, (short) 1));
        assertEquals(0.0, CompImpostoIPI.getAliquotaIpi(null, 5.0, (short) 1));
    }
}
