/*
 * Checks CompImpostoIcms.calcularIcms across the ICMS incidence codes and the features layered on
 * them: substitution (ST), base reduction, rate difference on entries, FCP, the interstate split
 * to a final consumer, IPI in the base, and import. Every test starts from a fresh item template
 * and changes only what it needs, through setters on the params and their nested ST and ICMS
 * parts; comSt and consumidorFinalRJ bundle such changes. Expected values are worked by hand from
 * the template's numbers, so changing one template argument shifts the assertions of most tests.
 * The template is public so TRulesIcmsTest builds its params from it too.
 */
package com.fenrevio.basementorrules.impostos.icms;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorEntSaida;
import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.constants.enums.cfop.EnumConstCfop;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstContrEstadoIcms;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstNFeIncidenciaIcms;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoAliquotaFCP;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoAliquotaIcms;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoCalcIcmsST;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoCalculoDiferencaAliquota;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoIcmsDispensado;
import com.fenrevio.basementor.constants.enums.impostos.ipi.EnumConstNFeIncidenciaIpi;
import com.fenrevio.basementor.constants.enums.modalidadeicmsst.EnumConstModIcmsST;
import com.fenrevio.basementor.constants.enums.nfe.EnumConstNFeVersao;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementor.constants.enums.regimetributario.EnumConstRegimeTributario;
import com.fenrevio.basementor.constants.enums.uf.EnumConstUF;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsCalculado;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;
import com.fenrevio.basementorrules.impostos.ipi.CompImpostoIPI;
import com.fenrevio.basementorrules.impostos.ipi.model.IPIParams;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import static com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao.NAO;
import static com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao.SIM;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class CompImpostoIcmsTest {

    /**
     * Absolute tolerance for every double comparison, since amounts are products of rates and
     * bases held in double.
     */
    static final double D = 1e-9;

    /**
     * An exit inside SP of 1000.00 of goods and 50.00 of freight in the base, informed rate 18%,
     * ST off; each test changes what it needs.
     */
    public static IcmsParams item(EnumConstNFeIncidenciaIcms cst) {
        // In the ST part, 1.4 acts as the margin multiplier and 18.0 as the ST rate: the ST tests
        // expect 1050 × 1.4 = 1470 as the base and 18% of it.
        IcmsParams.ParamsCalcST st = new IcmsParams.ParamsCalcST(null, null, NAO, SIM, NAO, NAO, NAO, NAO,
                1.4, 18.0, 0.0, 0.0, 0.0);
        // The ICMS part starts with both per-state rate lists empty; the split tests and
        // TRulesIcmsTest add entries for the destination state.
        IcmsParams.ParamsCalcIcms icms = new IcmsParams.ParamsCalcIcms(EnumConstTipoAliquotaIcms.ALIQ_ICMS_INFORMADA,
                EnumConstTipoIcmsDispensado.ICMS_DISPENSADO_ABATER_SOMENTE_VALOR_CUSTO, null, null,
                NAO, SIM, NAO, NAO, SIM, NAO, 18.0, 0.0, 1.0, 18.0, 0.0, 12.0, 0.0, new ArrayList<>(), new ArrayList<>());
        // The NCM 22030000 and the description here are the ones the NCM rate lookup matches and
        // the refusal message names; the final argument, the emission date, feeds the year-based
        // split share.
        return new IcmsParams(cst, null, null, 50.0, 0.0, 0.0, 0.0, 1000.0, EnumConstCfop.CFOP_INTERNO,
                EnumConstTipoArredondamento.ROUND_HALF_EVEN, EnumConstNFeVersao.VERSAO_4_00, 0.0, 0.0, 0.0, 0.0, 10.0,
                NAO, NAO, NAO, null, EnumConstantsMentorEntSaida.SAIDA, NAO, "22030000", "Cerveja", 1L, null,
                EnumConstUF.SP, EnumConstUF.SP, st, icms, new GregorianCalendar(2024, 11, 11).getTime());
    }

    /**
     * Changes the ST params of the fresh template in place, switching on the normal ST
     * calculation.
     */
    static IcmsParams comSt(EnumConstNFeIncidenciaIcms cst) {
        IcmsParams params = item(cst);
        params.getParamsCalcST().setTipoTributacaoIcmsST(EnumConstTipoCalcIcmsST.CALCULAR_NORMAL);
        return params;
    }

    /**
     * An interstate sale from SP to a final consumer in RJ who pays no ICMS, at 12%.
     */
    static IcmsParams consumidorFinalRJ(double aliquotaInternaRJ) {
        // Starts from CST 00, so the own ICMS is 12% of 1050, the 126 that the split tests expect.
        IcmsParams params = item(EnumConstNFeIncidenciaIcms.TRIBUTACAO_INTEGRALMENTE);
        params.setUfDestino(EnumConstUF.RJ);
        params.setConsumidorFinal(SIM);
        params.setContribuinteEstado(EnumConstContrEstadoIcms.NAO_CONTRIBUINTE);
        params.getParamsCalcIcms().setAliquotaIcmsInformada(12.0);
        // This RJ product rate is the internal rate the split compares with 12%; the test with 7%
        // expects no split.
        params.getParamsCalcIcms().getAliquotasUFProduto().add(new IcmsParams.AliquotasEstaduaisProduto(EnumConstUF.RJ, aliquotaInternaRJ));
        return params;
    }

    @Test
    void cst00TaxesTheWholeBase() throws Exception {
        IcmsCalculado calc = CompImpostoIcms.calcularIcms(item(EnumConstNFeIncidenciaIcms.TRIBUTACAO_INTEGRALMENTE));

        // Freight is in the base, so 1000 + 50 = 1050, and 18% of it is 189.
        assertEquals(1050.0, calc.getBaseCalculoIcms(), D);
        assertEquals(1050.0, calc.getValorIcmsTributado(), D);
        assertEquals(18.0, calc.getAliquotaIcms(), D);
        assertEquals(189.0, calc.getValorIcms(), D);
    }

    @Test
    void cst10AddsStOverTheMarginLessTheOwnIcms() throws Exception {
        IcmsParams params = comSt(EnumConstNFeIncidenciaIcms.TRIBUTADA_COM_COBRANCA_ICMS_POR_SUBSTITUICAO_TRIBUTARIA);
        // An ST reduction left unset counts as none.
        params.getParamsCalcST().setPercRedBCIcmsSTModelo(null);

        // ST base 1050 × 1.4 = 1470; 18% of it is 264.6, less the own 189 gives the ST due of
        // 75.6.
        IcmsCalculado calc = CompImpostoIcms.calcularIcms(params);

        assertEquals(189.0, calc.getValorIcms(), D);
        assertEquals(1470.0, calc.getBaseCalculoIcmsST(), D);
        assertEquals(75.6, calc.getValorIcmsST(), D);
    }

    @Test
    void cst20ReducesTheBaseAndRecordsTheWaivedPart() throws Exception {
        IcmsParams params = item(EnumConstNFeIncidenciaIcms.COM_REDUCAO_BASE_CALCULO);
        params.getParamsCalcIcms().setPercRedBCIcms(40.0);

        IcmsCalculado calc = CompImpostoIcms.calcularIcms(params);

        // The included freight enters once, unreduced: 1000 less 40% plus 50.
        assertEquals(650.0, calc.getBaseCalculoIcms(), D);
        // 117 is 18% of 650; the 400 cut from the goods is recorded as exempt, and 18% of it, 72,
        // as waived.
        assertEquals(117.0, calc.getValorIcms(), D);
        assertEquals(400.0, calc.getValorIcmsIsento(), D);
        assertEquals(72.0, calc.getValorIcmsDispensado(), D);
    }

    @Test
    void cst30ChargesOnlySt() throws Exception {
        IcmsCalculado calc = CompImpostoIcms.calcularIcms(comSt(EnumConstNFeIncidenciaIcms.ISENTA_OU_NAO_TRIBUTADA_COM_COBRANCA_ICMS_POR_SUBSTITUICAO_TRIBUTARIA));

        // With no own ICMS to subtract, the full 18% of the 1470 ST base, 264.6, is due as ST.
        assertEquals(1050.0, calc.getValorIcmsIsento(), D);
        assertEquals(0.0, calc.getValorIcms(), D);
        assertEquals(264.6, calc.getValorIcmsST(), D);
    }

    @Test
    void cst40And41KeepTheWaivedTax() throws Exception {
        for (EnumConstNFeIncidenciaIcms cst : List.of(EnumConstNFeIncidenciaIcms.ISENTA, EnumConstNFeIncidenciaIcms.NAO_TRIBUTADO)) {
            IcmsCalculado calc = CompImpostoIcms.calcularIcms(item(cst));

            // The whole 1050 is exempt and the rate is zeroed, while the 189 that 18% would have
            // given is kept as waived tax.
            assertEquals(1050.0, calc.getValorIcmsIsento(), D);
            assertEquals(0.0, calc.getAliquotaIcms(), D);
            assertEquals(189.0, calc.getValorIcmsDispensado(), D);
        }
    }

    @Test
    void cst50To60PutTheBaseInOutros() throws Exception {
        for (EnumConstNFeIncidenciaIcms cst : List.of(EnumConstNFeIncidenciaIcms.SUSPENSAO, EnumConstNFeIncidenciaIcms.DIFERIMENTO,
                EnumConstNFeIncidenciaIcms.ICMS_COBRADO_ANTERIORMENTE_POR_SUBSTITUICAO_TRIBUTARIA)) {
            IcmsCalculado calc = CompImpostoIcms.calcularIcms(item(cst));

            // Suspension, deferral and ST charged earlier all expect the 1050 in outros and no own
            // ICMS.
            assertEquals(1050.0, calc.getValorIcmsOutros(), D);
            assertEquals(0.0, calc.getValorIcms(), D);
        }
    }

    @Test
    void cst70ReducesTheBaseAndAddsSt() throws Exception {
        IcmsParams params = comSt(EnumConstNFeIncidenciaIcms.COM_REDUCAO_BASE_CALCULO_COBRANCA_ICMS_POR_SUBSTITUICAO_TRIBUTARIA_ICMS_SUBSTITUICAO_TRIBUTARIA);
        // Freight of 100 goes into the own base unreduced but is left out of the ST base.
        params.setValorFrete(100.0);
        params.getParamsCalcST().setIncluirFreteST(NAO);
        params.getParamsCalcIcms().setAliquotaIcmsInformada(12.0);
        params.getParamsCalcIcms().setPercRedBCIcms(50.0);

        IcmsCalculado calc = CompImpostoIcms.calcularIcms(params);

        // Own base 1000 × 50% + 100 = 600 at 12% gives 72; the ST base 1000 × 1.4 = 1400 at 18% is
        // 252, and less 72 that gives 180.
        assertEquals(600.0, calc.getBaseCalculoIcms(), D);
        assertEquals(72.0, calc.getValorIcms(), D);
        assertEquals(1400.0, calc.getBaseCalculoIcmsST(), D);
        assertEquals(180.0, calc.getValorIcmsST(), D);
    }

    @Test
    void anIncidenceNoCalculationListsIsRefused() {
        ExceptionImpostoIcms e = assertThrows(ExceptionImpostoIcms.class, () -> CompImpostoIcms.calcularIcms(item(null)));
        assertTrue(e.getMessage().contains("No ICMS calculation"));
    }

    @Test
    void entryWithoutTaxRecoveryMovesTheIcmsToSemAproveitamento() throws Exception {
        // The template's base reduction is zero and its ST is off, so CST 20 and 70 reach the same
        // 1050 and 189 as CST 00.
        for (EnumConstNFeIncidenciaIcms cst : List.of(EnumConstNFeIncidenciaIcms.TRIBUTACAO_INTEGRALMENTE, EnumConstNFeIncidenciaIcms.COM_REDUCAO_BASE_CALCULO,
                EnumConstNFeIncidenciaIcms.COM_REDUCAO_BASE_CALCULO_COBRANCA_ICMS_POR_SUBSTITUICAO_TRIBUTARIA_ICMS_SUBSTITUICAO_TRIBUTARIA)) {
            IcmsParams params = item(cst);
            params.setEntradaSaida(EnumConstantsMentorEntSaida.ENTRADA);
            params.getParamsCalcIcms().setRecuperaTributos(NAO);

            IcmsCalculado calc = CompImpostoIcms.calcularIcms(params);

            // On an entry without tax recovery, the base moves to outros and the 189 to the
            // no-credit field, leaving the taxed value and the tax at zero.
            assertEquals(1050.0, calc.getValorIcmsOutros(), D);
            assertEquals(189.0, calc.getValorIcmsSemAprov(), D);
            assertEquals(0.0, calc.getValorIcms(), D);
            assertEquals(0.0, calc.getValorIcmsTributado(), D);
        }
    }

    @Test
    void differenceOfRatesOnAnInterstateEntryInBothModes() throws Exception {
        IcmsParams params = item(EnumConstNFeIncidenciaIcms.TRIBUTACAO_INTEGRALMENTE);
        params.setEntradaSaida(EnumConstantsMentorEntSaida.ENTRADA);
        params.setUfOrigem(EnumConstUF.PR);
        params.setValorFrete(0.0);
        params.setValorProdServ(100.0);
        params.setCalculaDifAliquotaEntrada(SIM);
        params.getParamsCalcIcms().setTipoAliquotaIcms(null);

        // Default mode: 6.0 is the gap between the template's 18% and 12% rates, applied to 100.
        assertEquals(6.0, CompImpostoIcms.calcularIcms(params).getValorDifAliquota(), D);

        params.getParamsCalcIcms().setTipoCalcDifAliquota(EnumConstTipoCalculoDiferencaAliquota.TIPO_MODO_2_DIF_ALIQUOTA);
        // Mode 2 removes the 12 of origin ICMS (100 − 12 = 88), grosses that up by dividing by
        // 0.82 so that 18% sits inside it, takes 18%, and subtracts the 12 again, about 7.32.
        assertEquals(88.0 / 0.82 * 0.18 - 12.0, CompImpostoIcms.calcularIcms(params).getValorDifAliquota(), D);
    }

    @Test
    void fcpAndInterstateSplitToAFinalConsumer() throws Exception {
        IcmsParams params = consumidorFinalRJ(20.0);
        params.getParamsCalcIcms().setTipoAliquotaFCP(EnumConstTipoAliquotaFCP.CALCULAR_FCP);
        params.getParamsCalcIcms().setAliquotaFCPUF(2.0);
        // This emission date falls in a year whose destination share is 80%, as TRulesIcmsTest
        // checks.
        params.setDataEmissao(new GregorianCalendar(2018, 5, 1).getTime());

        IcmsCalculado calc = CompImpostoIcms.calcularIcms(params);

        // Own ICMS is 12% of 1050 = 126 and FCP is 2% = 21. The rate gap of 20% − 12% on 1050 is
        // 84, split 80/20 into 67.2 for RJ and 16.8 for SP.
        assertEquals(126.0, calc.getValorIcms(), D);
        assertEquals(21.0, calc.getValorFCP(), D);
        assertEquals(80.0, calc.getPercPartilhaIcms(), D);
        assertEquals(67.2, calc.getValorIcmsUFDest(), D);
        assertEquals(16.8, calc.getValorIcmsUFRem(), D);
    }

    @Test
    void noSplitWhenTheInterstateRateExceedsTheInternalOne() throws Exception {
        // An internal RJ rate of 7% is below the 12% interstate rate, so both split values stay
        // zero while the own 126 is unchanged.
        IcmsCalculado calc = CompImpostoIcms.calcularIcms(consumidorFinalRJ(7.0));

        assertEquals(126.0, calc.getValorIcms(), D);
        assertEquals(0.0, calc.getValorIcmsUFDest(), D);
        assertEquals(0.0, calc.getValorIcmsUFRem(), D);
    }

    @Test
    void splitWithoutTheDestinationRateIsRefused() {
        IcmsParams params = consumidorFinalRJ(20.0);
        params.getParamsCalcIcms().getAliquotasUFProduto().clear();
        // The only NCM entry is for a code other than the item's 22030000, so no internal RJ rate
        // is found, and the message must name the product and its NCM.
        params.getParamsCalcIcms().getAliquotasUFNCM().add(new IcmsParams.AliquotasEstaduaisNcm(EnumConstUF.RJ, "99999999", 20.0));

        ExceptionImpostoIcms e = assertThrows(ExceptionImpostoIcms.class, () -> CompImpostoIcms.calcularIcms(params));
        assertTrue(e.getMessage().contains("Cerveja") && e.getMessage().contains("22030000"));
    }

    @Test
    void stByTablePriceIsQuantityTimesTheUnitValue() throws Exception {
        IcmsParams params = comSt(EnumConstNFeIncidenciaIcms.TRIBUTADA_COM_COBRANCA_ICMS_POR_SUBSTITUICAO_TRIBUTARIA);
        params.getParamsCalcST().setModCalcIcmsST(EnumConstModIcmsST.PRECO_TAB_MAX_SUG);
        params.getParamsCalcST().setValorTabIcmsProdST(2.0);

        IcmsCalculado calc = CompImpostoIcms.calcularIcms(params);

        assertEquals(10.0, calc.getBaseCalculoIcmsST(), D);
        assertEquals(20.0, calc.getValorIcmsST(), D);
    }

    @Test
    void stWithPresumedCreditDeductsTheOriginIcms() throws Exception {
        IcmsParams params = comSt(EnumConstNFeIncidenciaIcms.TRIBUTADA_COM_COBRANCA_ICMS_POR_SUBSTITUICAO_TRIBUTARIA);
        params.setValorProdServ(100.0);
        params.setValorFrete(0.0);
        // aliqPisSuf and aliqCofinsSuf add up to the 9.25% of the first step traced below;
        // aliqIcmsSuf and aliqIpiSuf give its 12% and 10% steps.
        params.setAliqPisSuf(1.65);
        params.setAliqCofinsSuf(7.6);
        params.setAliqIcmsSuf(12.0);
        params.setAliqIpiSuf(10.0);
        params.getParamsCalcST().setCalcCreditoPresumidoST(SIM);
        params.getParamsCalcST().setIndiceAlteracaoST(2.0);
        params.getParamsCalcIcms().setAliquotaIcmsOrigemDestino(4.0);

        // The own ICMS subtracted is 18.00 because the base here is just 100, taxed at the
        // template's 18%.
        IcmsCalculado calc = CompImpostoIcms.calcularIcms(params);

        // 100 less 9.25% is 90.75, less 12% is 79.86, plus 10% is 87.85; doubled 175.70.
        assertEquals(175.7, calc.getBaseCalculoIcmsST(), D);
        // 175.70 x 18% - 18.00 own ICMS - 3.63 presumed credit (4% of 90.75).
        assertEquals(10.0, calc.getValorIcmsST(), D);
    }

    @Test
    void simplesNacionalRecomputesTheOwnIcmsOnTheStBase() throws Exception {
        IcmsParams params = comSt(EnumConstNFeIncidenciaIcms.TRIBUTADA_COM_COBRANCA_ICMS_POR_SUBSTITUICAO_TRIBUTARIA);
        // Leaving freight out of ST makes the ST base 1000 × 1.4 = 1400.
        params.getParamsCalcST().setIncluirFreteST(NAO);
        params.setRegimeTributario(EnumConstRegimeTributario.SIMPLES_NACIONAL);

        // 1400 x 18% less 18% of the ST base 1000, not of the own base 1050.
        assertEquals(72.0, CompImpostoIcms.calcularIcms(params).getValorIcmsST(), D);
    }

    @Test
    void ipiFlaggedToComposeTheBaseEntersIt() throws Exception {
        IcmsParams params = item(EnumConstNFeIncidenciaIcms.TRIBUTACAO_INTEGRALMENTE);
        // IPI at 10% on 1050 is 105; with its flag set to SIM it joins the ICMS base, 1050 + 105 =
        // 1155, and 18% of that is 207.9.
        params.setIpiCalculado(CompImpostoIPI.calcularIpi(new IPIParams(EnumConstNFeIncidenciaIpi.SAIDA_TRIBUTADA,
                EnumConstantsMentorEntSaida.SAIDA, 10.0, SIM, 1000.0, 50.0, 0.0, 0.0)));

        IcmsCalculado calc = CompImpostoIcms.calcularIcms(params);

        assertEquals(1155.0, calc.getBaseCalculoIcms(), D);
        assertEquals(207.9, calc.getValorIcms(), D);
    }

    @Test
    void embeddedIpiOrStGoesToOutros() throws Exception {
        IcmsParams params = item(EnumConstNFeIncidenciaIcms.TRIBUTACAO_INTEGRALMENTE);
        params.setEmbutirIpiBCIcms(SIM);
        // With the flag NAO, the 105 of IPI stays out of the base, and embutirIpiBCIcms is
        // expected to place it in outros.
        params.setIpiCalculado(CompImpostoIPI.calcularIpi(new IPIParams(EnumConstNFeIncidenciaIpi.SAIDA_TRIBUTADA,
                EnumConstantsMentorEntSaida.SAIDA, 10.0, NAO, 1000.0, 50.0, 0.0, 0.0)));

        IcmsCalculado calc = CompImpostoIcms.calcularIcms(params);
        assertEquals(1050.0, calc.getBaseCalculoIcms(), D);
        assertEquals(105.0, calc.getValorIcmsOutros(), D);

        IcmsParams st = comSt(EnumConstNFeIncidenciaIcms.TRIBUTADA_COM_COBRANCA_ICMS_POR_SUBSTITUICAO_TRIBUTARIA);
        st.setEmbutirIcmsSTBCIcms(EnumConstantsMentorSimNao.SIM);
        // With ST embedded, outros carries the 75.6 of ST that CST 10 yields from the template.
        assertEquals(75.6, CompImpostoIcms.calcularIcms(st).getValorIcmsOutros(), D);
    }

    @Test
    void importDividesTheBaseByTheIndex() throws Exception {
        IcmsParams params = item(EnumConstNFeIncidenciaIcms.TRIBUTACAO_INTEGRALMENTE);
        params.setTipoCfop(EnumConstCfop.CFOP_IMPORTACAO);
        // The import index divides the base: 1050 / 0.5 = 2100.
        params.getParamsCalcIcms().setIndiceCalcImportacao(0.5);

        assertEquals(2100.0, CompImpostoIcms.calcularIcms(params).getBaseCalculoIcms(), D);
    }
}
