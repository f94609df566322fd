/*
 * Computes ICMS substitution (ST) on top of the own-ICMS results that subclasses have already
 * stored in an IcmsCalculado. calcularSt picks either the plain ST base or the presumed-credit
 * base and stores it. It then either applies a per-unit table value or hands off to
 * calcularValoresIcms, which scales the base, applies the ST rate and deducts own ICMS.
 * calcularFCPSt reads the ST base that calcularSt stored, so it must run afterwards. No fields are
 * kept, so all state travels in params and calc.
 */
package com.fenrevio.basementorrules.impostos.icms.impl;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstTipoCalcIcmsST;
import com.fenrevio.basementor.constants.enums.modalidadeicmsst.EnumConstModIcmsST;
import com.fenrevio.basementor.constants.enums.nfe.EnumConstNFeVersao;
import com.fenrevio.basementor.constants.enums.regimetributario.EnumConstRegimeTributario;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsCalculado;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;

public class BaseIcmsST extends BaseIcms {

    /**
     * Starts from the product value, subtracts the discount and adds accessory expenses, freight,
     * insurance and IPI only when each matching flag is SIM. The percentage reduction comes last,
     * so it also shrinks the added amounts. Example: value 100 with a discount of 10 and freight
     * of 5 included, and a 20% reduction, gives 95 - 19 = 76.
     */
    private double getBCST(IcmsParams params) {
        double bcIcmsst = params.getValorProdServ();
        if (params.getParamsCalcST().getIncluirDescontoST() == EnumConstantsMentorSimNao.SIM) {
            bcIcmsst -= params.getValorDesconto();
        }
        if (params.getParamsCalcST().getIncluirDespAcessST() == EnumConstantsMentorSimNao.SIM) {
            bcIcmsst += params.getValorDespAcessorias();
        }
        if (params.getParamsCalcST().getIncluirFreteST() == EnumConstantsMentorSimNao.SIM) {
            bcIcmsst += params.getValorFrete();
        }
        if (params.getParamsCalcST().getIncluirSeguroST() == EnumConstantsMentorSimNao.SIM) {
            bcIcmsst += params.getValorSeguro();
        }
        if (params.getParamsCalcST().getIncluirIPIST() == EnumConstantsMentorSimNao.SIM) {
            bcIcmsst += params.getIpiCalculado().getValorIpiCompoeBCICMS();
        }
        // A null or non-positive reduction leaves the base unchanged; the null test must come
        // first because the comparison unboxes the value.
        if (params.getParamsCalcST().getPercRedBCIcmsSTModelo() != null && params.getParamsCalcST().getPercRedBCIcmsSTModelo() > 0.0) {
            bcIcmsst -= (bcIcmsst * (params.getParamsCalcST().getPercRedBCIcmsSTModelo())) / 100.0;
        }
        return bcIcmsst;
    }

    /**
     * Deducts the own ICMS already stored in calc, so callers must set valorIcms before this call.
     */
    protected void calcularSt(IcmsParams params, IcmsCalculado calc) throws ExceptionImpostoIcms {
        calcularSt(params, calc, calc.getValorIcms());
    }

    protected void calcularSt(IcmsParams params, IcmsCalculado calc, double valorIcms) throws ExceptionImpostoIcms {
        if ((params.getParamsCalcST().getTipoTributacaoIcmsST() == null)
                || (params.getParamsCalcST().getTipoTributacaoIcmsST().equals(EnumConstTipoCalcIcmsST.NAO_CALCULAR))) {
            return;
        }
        double bcIcmsst = 0.0;
        // Any flag value other than NAO, including null, selects the presumed-credit base.
        if (params.getParamsCalcST().getCalcCreditoPresumidoST() == EnumConstantsMentorSimNao.NAO){
            bcIcmsst = getBCST(params);
        }else{
           bcIcmsst = getBCSTPresumido(params);
        }
        // Stored here because calcularValoresIcms reads the base back from calc instead of taking
        // it as an argument.
        calc.setBaseCalculoIcmsST(bcIcmsst);

        EnumConstModIcmsST modalidade = params.getParamsCalcST().getModCalcIcmsST();
        EnumConstTipoCalcIcmsST tipoCalcST = params.getParamsCalcST().getTipoTributacaoIcmsST();

        if (tipoCalcST == EnumConstTipoCalcIcmsST.NAO_CALCULAR) {
            return;
        }

        // Per-unit table price: a quantity of 10 at a table value of 2.50 gives 25.00. The rate
        // and base fields then hold the unit value and the quantity rather than a percentage and
        // money, and the result is not rounded.
        if (modalidade == EnumConstModIcmsST.PRECO_TAB_MAX_SUG) {
            //UNITARIO
            calc.setValorIcmsST(params.getQuantidadeTotal() * params.getParamsCalcST().getValorTabIcmsProdST());
            calc.setAliquotaIcmsST(params.getParamsCalcST().getValorTabIcmsProdST());
            calc.setBaseCalculoIcmsST(params.getQuantidadeTotal());
        } else {
            calcularValoresIcms(params, calc, valorIcms);
        }
    }

    /**
     * Only NF-e version 4.00 is handled; other versions leave every FCP field untouched.
     */
    protected void calcularFCPSt(IcmsParams params, IcmsCalculado calc) {
        //FCP
        if (params.getVersaoNFe() == EnumConstNFeVersao.VERSAO_4_00) {
            // With interstate sharing, the plain FCP fields are filled instead of the FCP-ST ones,
            // using the own-ICMS base and no rounding.
            if (isCalcularPartilhaIcms(params)){
                double aliquotaFCP = getAliquotaFCPPartilha(params);
                calc.setAliquotaFCP(aliquotaFCP);
                calc.setValorFCP(calc.getBaseCalculoIcms() * (aliquotaFCP / 100));
            } else {
                double aliquotaFCP = getAliquotaFCP(params);

                // Needs a positive ST base and a positive rate; for example, an ST base of 140 at
                // 2% gives 2.80. When it applies, the plain FCP and retained FCP-ST fields are
                // zeroed, which discards any FCP that calcularFCP set earlier.
                if (calc.getBaseCalculoIcmsST() > 0
                        && aliquotaFCP > 0) {
                    calc.setValorFCPST(arrredondarNumero(calc.getBaseCalculoIcmsST() * (aliquotaFCP / 100.0), 2, params.getTipoArredondamento()));
                    calc.setAliquotaFCPST(aliquotaFCP);
                    calc.setBaseCalculoFCPST(calc.getBaseCalculoIcmsST());

                    calc.setValorFCP(0.0);
                    calc.setAliquotaFCP(0.0);
                    calc.setBaseCalculoFCP(0.0);
                    calc.setValorFCPSTRetidos(0.0);
                    calc.setAliquotaFCPSTRetido(0.0);
                    calc.setBaseCalculoFCPSTRetido(0.0);
                }
            }
        }
    }


    /**
     * Strips PIS plus COFINS, then own ICMS, then adds IPI, rounding to two places after each
     * step, and then applies the same additions and reduction as getBCST. The four Suf rates are
     * unboxed, so each must be non-null. Example: 100 with PIS+COFINS at 10% gives 90, ICMS at 20%
     * gives 72 and IPI at 10% gives 79.20.
     */
    private double getBCSTPresumido(IcmsParams params) {
        double bcIcmsst = params.getValorProdServ();

        Double aliqPisSuf = params.getAliqPisSuf();
        Double aliqCofinsSuf = params.getAliqCofinsSuf();
        Double aliqIcmsSuf = params.getAliqIcmsSuf();
        Double aliqIpiSuf = params.getAliqIpiSuf();

        //BASE COM PRESUMIDO
        bcIcmsst = bcIcmsst - ((bcIcmsst * ((aliqPisSuf + aliqCofinsSuf) / 100)));
        bcIcmsst = arrredondarNumero(bcIcmsst, 2, params.getTipoArredondamento());
        bcIcmsst = bcIcmsst - ((bcIcmsst * (aliqIcmsSuf / 100)));
        bcIcmsst = arrredondarNumero(bcIcmsst, 2, params.getTipoArredondamento());
        bcIcmsst = bcIcmsst + ((bcIcmsst * (aliqIpiSuf / 100)));
        bcIcmsst = arrredondarNumero(bcIcmsst, 2, params.getTipoArredondamento());

        if (params.getParamsCalcST().getIncluirDescontoST() == EnumConstantsMentorSimNao.SIM) {
            bcIcmsst -= params.getValorDesconto();
        }
        if (params.getParamsCalcST().getIncluirDespAcessST() == EnumConstantsMentorSimNao.SIM) {
            bcIcmsst += params.getValorDespAcessorias();
        }
        if (params.getParamsCalcST().getIncluirFreteST() == EnumConstantsMentorSimNao.SIM) {
            bcIcmsst += params.getValorFrete();
        }
        if (params.getParamsCalcST().getIncluirSeguroST() == EnumConstantsMentorSimNao.SIM) {
            bcIcmsst += params.getValorSeguro();
        }
        if (params.getParamsCalcST().getIncluirIPIST() == EnumConstantsMentorSimNao.SIM) {
            bcIcmsst += params.getIpiCalculado().getValorIpiCompoeBCICMS();
        }
        if (params.getParamsCalcST().getPercRedBCIcmsSTModelo() != null && params.getParamsCalcST().getPercRedBCIcmsSTModelo() > 0.0) {
            bcIcmsst -= (bcIcmsst * (params.getParamsCalcST().getPercRedBCIcmsSTModelo())) / 100.0;
        }

        return bcIcmsst;
    }

    /**
     * Repeats only the first step of getBCSTPresumido; the result is the base for the presumed
     * credit that calcularValoresIcms deducts.
     */
    private Double getBCAbatendoSomentePisCofins(IcmsParams params) {
        double bcIcmsst = params.getValorProdServ();
        Double aliqPisSuf = params.getAliqPisSuf();
        Double aliqCofinsSuf = params.getAliqCofinsSuf();
        bcIcmsst = bcIcmsst - ((bcIcmsst * ((aliqPisSuf + aliqCofinsSuf) / 100)));
        bcIcmsst = arrredondarNumero(bcIcmsst, 2, params.getTipoArredondamento());
        return bcIcmsst;
    }

    /**
     * Copies the index, ST rate and standard discount into calc, and the arithmetic below reads
     * them back from calc.
     */
    private void calcularValoresIcms(IcmsParams params, IcmsCalculado calc, double valorIcms) throws ExceptionImpostoIcms {
        calc.setIndiceAlteracaoST(params.getParamsCalcST().getIndiceAlteracaoST());
        calc.setAliquotaIcmsST(params.getParamsCalcST().getAliquotaIcmsST());
        calc.setValorDescontoPadraoST(params.getParamsCalcST().getDescontoPadraoST());

        // For Simples Nacional regimes with a positive own rate, the deducted ICMS becomes ST base
        // times own rate, replacing the value passed in.
        if (params.getRegimeTributario() == EnumConstRegimeTributario.SIMPLES_NACIONAL
                || params.getRegimeTributario() == EnumConstRegimeTributario.SIMPLES_NACIONAL_SUBLIMITE_RECEITA) {
            if (calc.getAliquotaIcms() > 0) {
                valorIcms = (calc.getBaseCalculoIcmsST() * calc.getAliquotaIcms()) / 100;
            }
        }

        // Example: base 100, index 1.4, discount 0, ST rate 18% and own ICMS 12 give a base of 140
        // and an ST value of 25.20 - 12 = 13.20.
        Double bcSt = (calc.getBaseCalculoIcmsST() * calc.getIndiceAlteracaoST()) - (calc.getBaseCalculoIcmsST() * (calc.getValorDescontoPadraoST() / 100));
        bcSt = arrredondarNumero(bcSt, 2, params.getTipoArredondamento());
        Double valorSt = (bcSt * (calc.getAliquotaIcmsST() / 100)) - valorIcms;

        // Deducts a further credit equal to the PIS/COFINS-reduced base times the
        // origin/destination rate, rounded separately.
        if (params.getParamsCalcST().getCalcCreditoPresumidoST() == EnumConstantsMentorSimNao.SIM){
            Double aliquotaIcms = params.getParamsCalcIcms().getAliquotaIcmsOrigemDestino();

            Double bc = getBCAbatendoSomentePisCofins(params);
            valorSt = valorSt - arrredondarNumero(bc * (aliquotaIcms/100), 2, params.getTipoArredondamento());
        }

        // A credit larger than the ST charge floors the value at zero instead of going negative.
        if (valorSt < 0.0) {
            valorSt = 0.0;
        }

        // Replaces the unadjusted base that calcularSt stored earlier.
        calc.setBaseCalculoIcmsST(arrredondarNumero(bcSt, 2, params.getTipoArredondamento()));
        calc.setValorIcmsST(arrredondarNumero(valorSt, 2, params.getTipoArredondamento()));
    }

}
