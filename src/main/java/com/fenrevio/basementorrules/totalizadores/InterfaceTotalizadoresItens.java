/*
 * Per-item contract that the totaller reads, one getter per amount, with boxed returns so an item
 * can leave any field unset. The totaller treats a null return as zero, so an implementation need
 * not default its fields. Most values are simply summed across items. The exceptions are the
 * apportioned percentages, where only the first positive one counts, and the financial discount,
 * which is multiplied by the quantity.
 */
package com.fenrevio.basementorrules.totalizadores;

public interface InterfaceTotalizadoresItens {

    public Double getValorProduto();

    public Double getValorServico();

    public Double getValorFrete();

    public Double getValorDesconto();

    public Double getValorDespAcessoria();

    public Double getValorSeguro();

    public Double getValorFreteRateado();

    public Double getValorDescontoRateado();
    
    public Double getValorDespAcessoriaRateado();

    public Double getValorSeguroRateado();

    /**
     * A positive value here only takes effect if no earlier item in the list returned a positive
     * value for the same percentage.
     */
    public Double getPercFreteRateado();

    public Double getPercDescontoRateado();

    public Double getPercDespAcessoriaRateado();

    public Double getPercSeguroRateado();

    public Double getValorFreteItemInf();

    public Double getValorDescontoItemInf();

    public Double getValorDespAcessoriaItemInf();

    public Double getValorSeguroItemInf();

    public Double getValorDescontoTributado();

    public Double getValorDescontoPromocional();

    public Double getValorIcmsTributado();

    public Double getValorIcms();

    public Double getBcIcmsST();

    public Double getValorIcmsST();

    public Double getValorIpiTributado();

    public Double getValorInssNaoRet();

    public Double getValorIrrf();

    public Double getValorInss();

    public Double getValorTotal();

    public Double getValorIcmsIsento();

    public Double getValorIcmsOutros();

    public Double getValorIpiOutros();

    public Double getValorIpiIsento();

    public Double getValorIpiIndustria();

    public Double getValorIpiObservacao();

    public Double getValorIcmsSA();

    public Double getValorLei10833();

    public Double getValorISS();

    public Double getValorFunrural();

    public Double getValorPis();

    public Double getValorCofins();

    public Double getValorContSoc();

    public Double getValorOutros();

    public Double getValorSestSenat();

    public Double getValorPisST();

    public Double getValorCofinsST();

    public Double getValorIPIComercio();

    public Double getValorDifAliquota();

    public Double getValorBCPis();

    public Double getValorBCCofins();

    public Double getValorImpImportacao();

    public Double getValorEstimadoImp();

    public Double getValorFCP();

    public Double getValorFCPSt();

    public Double getValorFCPStRetido();

    public Double getValorIpiDevolucao();

    public Double getValorIcmsDiferimento();

    public Double getValorRat();

    public Double getValorTaxaSanidadeAnimal();

    public Double getValorSenar();

    public Double getValorIcmsDesonerado();

    /**
     * Summed across items to form the gross total used as the denominator for the document's
     * percentages, so items returning null here shrink that base.
     */
    public Double getValorTotalBruto();

    public Double getValorTotalComImpostos();

    /**
     * The totaller multiplies this by getQuantidadeTotal before adding it, so it is treated as a
     * per-unit amount.
     */
    public Double getValorDescFinanceiro();

    /**
     * Read twice per item, as the multiplier for the financial discount and as a term of the
     * document's quantity total, so it should return the same value on both calls.
     */
    public Double getQuantidadeTotal();

    public Double getPesoUnitario();

    public Double getFatorConversao();

    public Double getPesoTotal();

    public Double getVolumeTotal();

    public Double getValorFaturado();

    public Double getValorNaoFaturado();

    public Double getValorBancoCredito();

    public Double getValorCusto();

    public Double getVlrTotalCusto();

    public Double getValorIs();

    public Double getValorCbs();

    public Double getValorIbs();

    public Double getValorTotalDoc();
}
