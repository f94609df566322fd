/*
 * Computes ICMS values for an invoice item from an IcmsParams input and writes the results into an
 * IcmsCalculado. getBC builds the taxable base, and getAliquotaICMS picks the rate.
 * calcularValoresReducaoBCIcms fills base, tax, untaxed and waived amounts. calcularFCP and
 * calcPartilhaIcms read the base, tax and rate already stored on the IcmsCalculado, so they must
 * run after it. Every step reads its inclusion and rate choices from the nested ParamsCalcIcms,
 * and amounts are rounded to two decimals with the rounding mode carried in the params.
 */
package com.fenrevio.basementorrules.impostos.icms.impl;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.constants.enums.cfop.EnumConstCfop;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstContrEstadoIcms;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoAliquotaFCP;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoAliquotaIcms;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoCalculoDiferencaAliquota;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoIcmsDispensado;
import com.fenrevio.basementor.constants.enums.nfe.EnumConstNFeVersao;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.EnumExcepImpostoIcms;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsCalculado;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;
import com.fenrevio.basementortools.tools.date.ToolDate;
import com.fenrevio.basementortools.tools.formatter.ToolFormatter;

import java.util.Date;
import java.util.Objects;

public class BaseIcms {

    /**
     * Starts from the item value, adds IPI only when an IPI result exists and is flagged to join
     * the base, then applies each optional discount and addition. Example: item 100, IPI 10,
     * discount 5, freight 20 gives 125; for an import with index 0.8 that becomes 156.25.
     */
    protected double getBC(IcmsParams param) {

        double bc = param.getValorProdServ();

        // IPI COMPOE BASE?
        if (param.getIpiCalculado() != null && param.getIpiCalculado().getIpiParams().getIpiCompoeBCIcms() == EnumConstantsMentorSimNao.SIM) {
            bc += param.getIpiCalculado().getValorIpiCompoeBCICMS();
        }

        //INCLUIR DESONTO
        if (param.getParamsCalcIcms().getIncluirDesconto() == EnumConstantsMentorSimNao.SIM) {
            bc -= param.getValorDesconto();
        }

        //INCLUIR DESPESAS ASSESSORIAS
        if (param.getParamsCalcIcms().getIncluirDespAcess() == EnumConstantsMentorSimNao.SIM) {
            bc += param.getValorDespAcessorias();
        }

        //INCLUIR FRETE
        if (param.getParamsCalcIcms().getIncluirFrete() == EnumConstantsMentorSimNao.SIM) {
            bc += param.getValorFrete();
        }

        //INCLUIR SEGURO
        if (param.getParamsCalcIcms().getIncluirSeguro() == EnumConstantsMentorSimNao.SIM) {
            bc += param.getValorSeguro();
        }

        if (param.getTipoCfop() == EnumConstCfop.CFOP_IMPORTACAO) {
            //DIVIDE BC PELO INDICE DE IMPORTACAO
            if (param.getParamsCalcIcms().getIndiceCalcImportacao() <= 0) {
                param.getParamsCalcIcms().setIndiceCalcImportacao(1.0);
            }
            bc = bc / param.getParamsCalcIcms().getIndiceCalcImportacao();
        }

        return bc;

    }

    /**
     * The flag is stored in a raw form and converted through EnumConstantsMentorSimNao.get before
     * being compared with SIM.
     */
    protected boolean isRecuperaTributos(IcmsParams params) {
        return EnumConstantsMentorSimNao.get(params.getParamsCalcIcms().getRecuperaTributos()) == EnumConstantsMentorSimNao.SIM;
    }

    /**
     * Sums only the expenses, freight and insurance that are flagged for inclusion, so the result
     * is 0 when none is flagged. calcularValoresReducaoBCIcms uses this sum as the part of the
     * base that the reduction does not touch.
     */
    protected double getBCDespAcessorias(IcmsParams param) {

        double bcAcess = 0;

        //INCLUIR DESPESAS ASSESSORIAS
        if (param.getParamsCalcIcms().getIncluirDespAcess() == EnumConstantsMentorSimNao.SIM) {
            bcAcess += param.getValorDespAcessorias();
        }

        //INCLUIR FRETE
        if (param.getParamsCalcIcms().getIncluirFrete() == EnumConstantsMentorSimNao.SIM) {
            bcAcess += param.getValorFrete();
        }

        //INCLUIR SEGURO
        if (param.getParamsCalcIcms().getIncluirSeguro() == EnumConstantsMentorSimNao.SIM) {
            bcAcess += param.getValorSeguro();
        }

        return bcAcess;

    }

    protected double arrredondarNumero(double d, int casasDec, EnumConstTipoArredondamento tipoArredondamento) {
        return ToolFormatter.arrredondarNumero(d, casasDec, tipoArredondamento.value);
    }

    /**
     * An informed rate takes priority over everything else; otherwise the origin/destination rate
     * applies when both UFs match, and the product rate applies when they differ.
     */
    protected Double getAliquotaICMS(IcmsParams params) {
        if (params.getParamsCalcIcms().getTipoAliquotaIcms() == EnumConstTipoAliquotaIcms.ALIQ_ICMS_INFORMADA) {
            return params.getParamsCalcIcms().getAliquotaIcmsInformada();
        }

        if (params.getUfDestino().equals(params.getUfOrigem())) {
            return params.getParamsCalcIcms().getAliquotaIcmsOrigemDestino();
        }

        return params.getParamsCalcIcms().getAliquotaIcmsProduto();
    }

    /**
     * The reduction is applied to baseCalculo only, while bcAcess is taxed in full, and each part
     * is rounded separately before the two are added. Example: base 1000, bcAcess 100, 20%
     * reduction, 18% rate gives reduction 200, base 900, ICMS 144 + 18 = 162, untaxed 200 and
     * waived 36.
     */
    protected void calcularValoresReducaoBCIcms(IcmsParams params, IcmsCalculado calc, double baseCalculo, double bcAcess, Double aliquotaICMS, Double percRedICMS) {

        //CALCULA REDUCAO
        double vrReduz = baseCalculo * (percRedICMS / 100);

        //CALCULA A BASE DE ICMS FINAL
        calc.setBaseCalculoIcms(arrredondarNumero(baseCalculo + bcAcess - vrReduz, 2, params.getTipoArredondamento()));

        //CALCULA O VALOR DO ICMS
        double vlrIcms = arrredondarNumero((baseCalculo - vrReduz) * (aliquotaICMS / 100), 2, params.getTipoArredondamento()) +
                arrredondarNumero(bcAcess * (aliquotaICMS / 100), 2, params.getTipoArredondamento());

        //CALCULA O VALOR DE ICMS DA NOTA
        calc.setValorIcms(vlrIcms);

        //SALVA O VALOR DA BASE SEM TRIBUCAO
        calc.setValorBCIcmsNaoTributado(arrredondarNumero(vrReduz, 2, params.getTipoArredondamento()));

        //SALVA VALOR DISPENSADO (DESCONTADO DA NOTA OU ABATIDO AO CUSTO)
        if (params.getParamsCalcIcms().getTipoIcmsDispensado().equals(EnumConstTipoIcmsDispensado.ICMS_DISPENSADO_DESCONTAR_VALOR_TOTAL_NOTA)
                || params.getParamsCalcIcms().getTipoIcmsDispensado().equals(EnumConstTipoIcmsDispensado.ICMS_DISPENSADO_ABATER_SOMENTE_VALOR_CUSTO)) {
            //VALOR DA BASE REDUZIDA X A ALIQUOTA
            calc.setValorIcmsDispensado(
                    arrredondarNumero(vrReduz * (aliquotaICMS / 100), 2, params.getTipoArredondamento())
            );
        }
        // The applied rate is stored last, and calcPartilhaIcms later reads it back as the
        // interstate rate.
        calc.setAliquotaIcms(aliquotaICMS);
    }

    protected double calcIcms(double baseCalculo, Double aliquotaICMS) {
        return baseCalculo * (aliquotaICMS / 100d);
    }

    /**
     * When no emission date is given, the current date is used. The destination share then steps
     * up with the emission year, from 40 through 60 and 80 to 100 percent.
     */
    private Double getPercentualPartilhaIcms(IcmsParams params) {
        Date dataEmissao = params.getDataEmissao();
        if (dataEmissao == null) {
            dataEmissao = new Date();
        }
        int ano = ToolDate.yearFromDate(dataEmissao);
        if (ano < 2017) {
            return 40d;
        }
        if (ano == 2017) {
            return 60d;
        }
        if (ano == 2018) {
            return 80d;
        }
        return 100d;
    }

    /**
     * Begins with the rate that getAliquotaFCP returns, which is non-zero only under CALCULAR_FCP.
     * With CALCULAR_FCP_SOMENTE_DIFAL it uses the UF FCP rate instead, so FCP then applies only in
     * the sharing case.
     */
    protected double getAliquotaFCPPartilha(IcmsParams params) {
        double aliquotaFCP = this.getAliquotaFCP(params);
        if ((params.getParamsCalcIcms().getTipoAliquotaFCP() != null) && (params.getParamsCalcIcms().getTipoAliquotaFCP().equals(EnumConstTipoAliquotaFCP.CALCULAR_FCP_SOMENTE_DIFAL))) {
            aliquotaFCP = params.getParamsCalcIcms().getAliquotaFCPUF();
        }
        return aliquotaFCP;
    }

    /**
     * Does nothing unless the NF-e version is 4.00. It multiplies the stored ICMS base by the FCP
     * rate, so calc must already hold that base.
     */
    protected void calcularFCP(IcmsParams params, IcmsCalculado calc) {
        if (params.getVersaoNFe() != EnumConstNFeVersao.VERSAO_4_00) {
            return;
        }

        double aliquotaFCP = getAliquotaFCP(params);

        // In the sharing case the FCP value is left unrounded and no FCP base is stored. Outside
        // sharing, FCP is computed only when both the rate and the ICMS value are positive; for
        // example, a base of 900 at 2% gives 18.00.
        if (isCalcularPartilhaIcms(params)) {
            aliquotaFCP = getAliquotaFCPPartilha(params);
            //INFORMA ALIQUOTA

            calc.setAliquotaFCP(aliquotaFCP);
            calc.setValorFCP(calc.getBaseCalculoIcms() * (aliquotaFCP / 100D));
        }
        //CALCULA SOMENTE SE NAO FOR PARTILHA E SE UTILIZA FCP...
        else if ((aliquotaFCP > 0D) && (calc.getValorIcms() > 0D)) {
            calc.setValorFCP(calc.getBaseCalculoIcms() * (aliquotaFCP / 100D));
            calc.setValorFCP(arrredondarNumero(calc.getValorFCP(), 2, params.getTipoArredondamento()));

            //VALOR BASE FCP DA NOTA
            calc.setAliquotaFCP(aliquotaFCP);
            calc.setBaseCalculoFCP(calc.getBaseCalculoIcms());
        }
    }

    /**
     * A null UF FCP rate, or any rate type other than CALCULAR_FCP, gives 0.
     */
    protected double getAliquotaFCP(IcmsParams params) {
        Double aliquotaFCP = 0D;
        if ((params.getParamsCalcIcms().getTipoAliquotaFCP() != null) && (params.getParamsCalcIcms().getTipoAliquotaFCP().equals(EnumConstTipoAliquotaFCP.CALCULAR_FCP))) {
            aliquotaFCP = params.getParamsCalcIcms().getAliquotaFCPUF();
        }
        return aliquotaFCP != null ? aliquotaFCP : 0D;
    }

    /**
     * Splits the difference between the destination internal rate and the interstate rate, applied
     * to the taxed ICMS value. Example: base 1000, internal 18, interstate 12 gives a difference
     * of 6 and an amount of 60; with an 80% share the destination gets 48.00 and the remainder of
     * 12 goes to the origin UF.
     */
    protected void calcPartilhaIcms(IcmsParams params, IcmsCalculado calc) throws ExceptionImpostoIcms {
        if (!isCalcularPartilhaIcms(params)) {
            return;
        }

        Double baseCalculo = calc.getValorIcmsTributado();
        Double vrIcms = calc.getValorIcms();

        // A missing or non-positive ICMS value leaves every sharing field unset.
        if ((vrIcms == null) || (vrIcms <= 0D)) {
            return;
        }

        Double aliqInternaDest = getAliquotaInternaUFDestinatario(params);
        Double aliqInterestadual = calc.getAliquotaIcms();

        // When the interstate rate exceeds the destination internal rate, there is nothing to
        // split.
        Double diferenca = aliqInternaDest - aliqInterestadual;

        if (diferenca < 0D) {
            return;
        }

        Double valorIcmsACalcular = (baseCalculo * diferenca) / 100d;

        calc.setBaseCalculoIcmsUFDest(baseCalculo);
        calc.setAliquotaInternaUFDest(aliqInternaDest);
        calc.setAliquotaInterestadualIcms(aliqInterestadual);
        calc.setPercPartilhaIcms(getPercentualPartilhaIcms(params));

        Double vrIcmsUFDest = arrredondarNumero(valorIcmsACalcular * getPercentualPartilhaIcms(params) / 100, 2, params.getTipoArredondamento());

        calc.setValorIcmsUFDest(vrIcmsUFDest);
        // The origin part is the unrounded remainder, so the two parts always add back up to the
        // full difference.
        calc.setValorIcmsUFRem(valorIcmsACalcular - vrIcmsUFDest);
    }


    /**
     * Used where no sharing amounts are computed. It still records the origin/destination rate and
     * the year-based percentage, and sets every base and value to zero.
     */
    protected void calcPartilhaIcmsSimples(IcmsParams params, IcmsCalculado calc) {
        if (!isCalcularPartilhaIcms(params)) {
            return;
        }
        Double aliqInterestadual = params.getParamsCalcIcms().getAliquotaIcmsOrigemDestino();

        calc.setBaseCalculoIcmsUFDest(0D);
        calc.setAliquotaInternaUFDest(0D);
        calc.setAliquotaInterestadualIcms(aliqInterestadual);
        calc.setPercPartilhaIcms(getPercentualPartilhaIcms(params));
        calc.setValorIcmsUFDest(0D);
        calc.setValorIcmsUFRem(0D);
    }

    /**
     * Sharing applies only to a sale to a final consumer who is not an ICMS contributor, across
     * different UFs and with a CFOP other than export.
     */
    protected boolean isCalcularPartilhaIcms(IcmsParams params) {
        return ((params.getConsumidorFinal() == EnumConstantsMentorSimNao.SIM)
                && (!params.getUfOrigem().equals(params.getUfDestino()))
                && (params.getTipoCfop() != EnumConstCfop.CFOP_EXPORTACAO)
                && (params.getContribuinteEstado() == EnumConstContrEstadoIcms.NAO_CONTRIBUINTE));
    }


    /**
     * Looks in the per-product UF rates first, then in the UF-plus-NCM rates, and the first match
     * wins. It throws with the product name and NCM when neither list holds the destination UF.
     */
    private Double getAliquotaInternaUFDestinatario(IcmsParams params) throws ExceptionImpostoIcms {
        for (IcmsParams.AliquotasEstaduaisProduto aliq : params.getParamsCalcIcms().getAliquotasUFProduto()) {
            if (Objects.equals(aliq.getUf(), params.getUfDestino())) {
                return aliq.getAliquota();
            }
        }
        for (IcmsParams.AliquotasEstaduaisNcm aliq : params.getParamsCalcIcms().getAliquotasUFNCM()) {
            if (Objects.equals(aliq.getUf(), params.getUfDestino()) &&
                    Objects.equals(aliq.getNcm(), params.getCodNCM())) {
                return aliq.getAliquota();
            }
        }
        throw new ExceptionImpostoIcms(EnumExcepImpostoIcms.ALIQUOTA_INTERESTADUAL_NAO_CADASTRADA, new Object[]{params.getNomeProduto(), params.getCodNCM()});
    }


    /**
     * A value is computed only when the feature is on, the product rate is positive, the UFs
     * differ and the CFOP type is CFOP_INTERNO. In every other case the stored difference stays 0.
     */
    protected void calcularDiferencaAliquotaEntrada(IcmsParams params, IcmsCalculado calc) {

        double valorDif = 0.0;
        double aliquotaIcms = params.getParamsCalcIcms().getAliquotaIcmsProduto();

        //SOMENTE CALCULA SE FOR ATIVO, SE FOR INTERNO E SE POSSUIR ALIQUOTA DE ICMS!!!
        if ((params.getCalculaDifAliquotaEntrada() == EnumConstantsMentorSimNao.SIM) && (aliquotaIcms > 0)) {

            Double bcDifAliq = getBC(params);


            //SE FOR DA MESMA UF, É INTERNO = NÃO CALCULA!!!
            if (!params.getUfOrigem().equals(params.getUfDestino())) {

                if (params.getTipoCfop() == EnumConstCfop.CFOP_INTERNO) {

                    Double aliqModeloOrEstado = 0.0;
                    if (params.getParamsCalcIcms().getTipoAliquotaIcms() == EnumConstTipoAliquotaIcms.ALIQ_ICMS_INFORMADA) {
                        aliqModeloOrEstado = params.getParamsCalcIcms().getAliquotaIcmsInformada();
                    } else {
                        aliqModeloOrEstado = params.getParamsCalcIcms().getAliquotaIcmsOrigemDestino();
                    }

                    if ((aliqModeloOrEstado != null) && (aliqModeloOrEstado > 0)) {
                        valorDif = calcularDiferencaAliquota(aliqModeloOrEstado, aliquotaIcms, bcDifAliq, params.getParamsCalcIcms().getTipoCalcDifAliquota());
                    }

                }

            }

        }

        // A negative difference, such as when the source rate is higher than the product rate, is
        // clamped to 0.
        if (valorDif < 0) {
            valorDif = 0;
        }
        calc.setValorDifAliquota(valorDif);
    }

    /**
     * The default mode takes the plain rate difference on the total, so 100 at 18% against 12%
     * gives 6. Mode 2 strips the source ICMS, re-grosses the result at the product rate and
     * subtracts the source ICMS. Example: 100 gives 88, then 88 / 0.82 = 107.32, which yields ICMS
     * of 19.32 and a result of 19.32 - 12 = 7.32.
     */
    private double calcularDiferencaAliquota(Double aliqModeloOrEstado, double aliquotaIcms, Double valorTotalItem, EnumConstTipoCalculoDiferencaAliquota mod) {
        if ((mod != null) && (mod == EnumConstTipoCalculoDiferencaAliquota.TIPO_MODO_2_DIF_ALIQUOTA)) {
            double valorCompraSemIcms = valorTotalItem * (1 - (aliqModeloOrEstado / 100));
            double novaBCIcms = valorCompraSemIcms / (1 - (aliquotaIcms / 100));
            double novoVlrIcms = novaBCIcms * aliquotaIcms / 100;
            return novoVlrIcms - (valorTotalItem - valorCompraSemIcms);
        }
        return valorTotalItem * (aliquotaIcms / 100) - valorTotalItem * (aliqModeloOrEstado / 100);
    }

}
