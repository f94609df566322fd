/*
 * Checks two TRulesIcms helpers on the ICMS test template: how the destination state's internal
 * rate is looked up, and the yearly destination share of the interstate split.
 */
package com.fenrevio.basementorrules.impostos.icms.tools;

import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstNFeIncidenciaIcms;
import com.fenrevio.basementor.constants.enums.uf.EnumConstUF;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.CompImpostoIcmsTest;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;

import org.junit.jupiter.api.Test;

import java.util.GregorianCalendar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TRulesIcmsTest {

    @Test
    void internalRateOfTheDestinationPrefersTheProductList() throws Exception {
        IcmsParams params = CompImpostoIcmsTest.item(EnumConstNFeIncidenciaIcms.TRIBUTACAO_INTEGRALMENTE);
        params.setUfDestino(EnumConstUF.RJ);
        // With RJ as the destination and both rate lists empty, the lookup must throw.
        assertThrows(ExceptionImpostoIcms.class, () -> TRulesIcms.getAliquotaInternaUFDestinatario(params));

        // Only the NCM entry matching the item's 22030000 counts, so 19 is found and the 18 for
        // another code is ignored.
        params.getParamsCalcIcms().getAliquotasUFNCM().add(new IcmsParams.AliquotasEstaduaisNcm(EnumConstUF.RJ, "84713012", 18.0));
        params.getParamsCalcIcms().getAliquotasUFNCM().add(new IcmsParams.AliquotasEstaduaisNcm(EnumConstUF.RJ, "22030000", 19.0));
        assertEquals(19.0, TRulesIcms.getAliquotaInternaUFDestinatario(params));

        // A product entry for RJ takes precedence over the NCM list, even though a matching NCM
        // entry is still present.
        params.getParamsCalcIcms().getAliquotasUFProduto().add(new IcmsParams.AliquotasEstaduaisProduto(EnumConstUF.RJ, 20.0));
        assertEquals(20.0, TRulesIcms.getAliquotaInternaUFDestinatario(params));
    }

    @Test
    void splitPercentageByYear() {
        IcmsParams params = CompImpostoIcmsTest.item(EnumConstNFeIncidenciaIcms.TRIBUTACAO_INTEGRALMENTE);
        // The share climbs 20 points a year over four consecutive emission years, reaching 100.
        double[] esperado = {40.0, 60.0, 80.0, 100.0};
        for (int i = 0; i < esperado.length; i++) {
            params.setDataEmissao(new GregorianCalendar(2016 + i, 0, 1).getTime());
            assertEquals(esperado[i], TRulesIcms.getPercentualPartilhaIcms(params));
        }
    }
}
