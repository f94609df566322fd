/*
 * Document-side contract for totalling. calculaTotalizadores reads only getItens and then calls
 * each setter once with a value derived from the items. The implementer owns the item list and
 * receives the results. All setters take boxed values, but the totaller never passes null, since
 * every sum starts at 0.0.
 */
package com.fenrevio.basementorrules.totalizadores;

import java.util.List;

public interface InterfaceTotalizadores {

    /**
     * Receives the product sum rounded to 2 decimals.
     */
    public void setValorProduto(Double valorProduto);

    public void setValorSeguro(Double valorSeguro);

    /**
     * Receives the service sum without rounding, though it is part of the estimated-tax base.
     */
    public void setValorServico(Double valorServico);

    public void setValorFrete(Double valorFrete);

    public void setValorDesconto(Double valorDesconto);

    public void setValorDespAcessoria(Double valorDespAcessoria);

    public void setValorIcmsTributado(Double valorIcmsTributado);

    public void setValorIcms(Double valorIcms);

    public void setBcIcmsST(Double bcIcmsST);

    public void setValorIcmsST(Double valorIcmsST);

    public void setValorIpiTributado(Double valorIpiTributado);

    public void setValorInssNaoRet(Double valorInssNaoRet);

    public void setValorIrrf(Double valorIrrf);

    public void setValorInss(Double valorInss);

    /**
     * Receives the sum of the items' total values, unrounded. It is separate from the gross total
     * and from the total with taxes.
     */
    public void setValorTotal(Double valorTotal);

    public void setValorIcmsIsento(Double valorIcmsIsento);

    public void setValorIcmsOutros(Double valorIcmsOutros);

    public void setValorIpiOutros(Double vlrIpiOutros);

    public void setValorIpiIsento(Double vlrIpiIsento);

    public void setValorIpiIndustria(Double valorIpiIndustria);

    public void setValorIpiObservacao(Double valor);

    public void setValorIcmsSA(Double valorIcmsSA);

    public void setValorLei10833(Double valorLei10833);

    public void setValorISS(Double valorISS);

    public void setValorFunrural(Double valorFunrural);

    public void setValorPis(Double valorPis);

    public void setValorCofins(Double valorCofins);

    public void setValorContSoc(Double valorContSoc);

    public void setValorOutros(Double valorOutros);

    public void setValorSestSenat(Double valorSestSenat);

    public void setValorPisST(Double valorPisST);

    public void setValorCofinsST(Double valorCofinsST);

    public void setValorIPIComercio(Double valorIPIComercio);

    public void setValorDifAliquota(Double valorDifAliquota);

    public void setValorBCPis(Double valorBCPis);

    public void setValorBCCofins(Double valorBCCofins);

    public void setValorImpImportacao(Double valorImpImportacao);

    public void setValorEstimadoImp(Double valorEstimadoImp);

    public void setValorFCP(Double valorFCP);

    public void setValorFCPSt(Double valorFCPSt);

    public void setValorFCPStRetido(Double valorFCPStRetido);

    public void setValorIpiDevolucao(Double valorIpiDevolucao);

    public void setValorIcmsDiferimento(Double valorIcmsDiferimento);

    public void setValorRat(Double valorRat);

    public void setValorTaxaSanidadeAnimal(Double valorTaxaSanidadeAnimal);

    public void setValorSenar(Double valorSenar);

    public void setValorIcmsDesonerado(Double valorIcmsDesonerado);

    /**
     * Receives estimated tax as a percent of products plus services, rounded to 2 decimals, or 0.0
     * when that base is not positive.
     */
    public void setAliquotaEstImpostos(Double aliquota);

    public void setValorBancoCredito(Double vlrBancoCredito);

    /**
     * The gross total set here is also the denominator for the four percentages and the
     * taxed-discount percentage set by the totaller.
     */
    public void setValorTotalBruto(Double vlrTotal);

    public void setPesoTotal(Double pesoTotal);

    public void setValorTotalComImpostos(Double vlrTotal);

    public void setVolumeTotal(Double volTotal);

    /**
     * Receives the sum of each item's financial discount multiplied by its quantity.
     */
    public void setValorDescFinanceiro(Double vlrDesc);

    public void setValorFaturado(Double vlr);

    public void setValorNaoFaturado(Double vlr);

    /**
     * Receives summed item quantities, which can be fractional. Compare setNrTotalItens, which
     * receives the number of list entries.
     */
    public void setQtdeTotalItens(Double qtde);

    public void setVlrTotalCusto(Double vlrCusto);

    public void setNrTotalItens(Integer nrItens);

    public void setValorFreteRateado(Double valor);

    public void setValorDescontoRateado(Double valor);

    public void setValorSeguroRateado(Double valor);

    public void setValorDespAcessoriaRateado(Double valor);

    /**
     * The apportioned percentages receive the first positive value found among the items, not a
     * sum or an average.
     */
    public void setPercFreteRateado(Double valor);

    public void setPercDescontoRateado(Double valor);

    public void setPercSeguroRateado(Double valor);

    public void setPercDespAcessoriaRateado(Double valor);

    /**
     * Percentage setters receive values relative to the gross total, rounded to 4 decimals, and
     * 0.0 when the gross total is zero.
     */
    public void setPercFrete(Double perc);

    public void setPercDesconto(Double perc);

    public void setPercSeguro(Double perc);

    public void setPercDespAcessoria(Double perc);

    public void setValorDescontoTributado(Double valor);

    public void setPercDescontoTributado(Double perc);

    public void setValorTotalDoc(Double valor);

    public void setValorIbs(Double valorIbs);

    public void setValorCbs(Double valorCbs);

    public void setValorIs(Double valorIs);

    /**
     * Must return a non-null list whose entries are non-null. An empty list is allowed and
     * produces all-zero totals.
     */
    public List<InterfaceTotalizadoresItens> getItens();
}
