/*
 * Totals a document's line items into document-level amounts: calculaTotalizadores walks the list
 * from getItens once, adding each item's amount fields into local sums with null values counted as
 * zero, then writes every sum back through the document's setters. A few header values are derived
 * rather than summed: four percentages of the gross total, an estimated-tax rate over products
 * plus services, and the first positive apportioned percentage of each kind. The method keeps no
 * state between calls and reads nothing from the document but its item list. It calls setters only
 * after the loop ends, so an exception while reading items leaves every document total as it was.
 */
package com.fenrevio.basementorrules.totalizadores;

import com.fenrevio.basementortools.tools.formatter.ToolFormatter;
import com.fenrevio.basementortools.tools.methods.ToolMethods;

public class CompTotalizadores {

    /**
     * Precondition: getItens must return a list, and no entry may be null, since the for-each and
     * the item getter calls would throw NullPointerException. Item getters may return null freely.
     * Every setter is called on each run, so any value the document held before is overwritten.
     */
    public void calculaTotalizadores(InterfaceTotalizadores comp) {

        // Each accumulator starts at 0.0, so an empty item list sets every amount to zero, the
        // item count to 0, and every percentage and the estimated-tax rate to 0.0.
        Double valorProdutoTmp = 0.0;
        Double valorServicoTmp = 0.0;
        Double valorSeguro = 0.0;
        Double valorFrete = 0.0;
        Double valorDespAcess = 0.0;
        Double valorDesconto = 0.0;

        Double valorDescontoRateado = 0.0;
        Double valorDespRateado = 0.0;
        Double valorSeguroRateado = 0.0;
        Double valorFreteRateado = 0.0;
        Double percDescontoRateado = 0.0;
        Double percDespRateado = 0.0;
        Double percSeguroRateado = 0.0;
        Double percFreteRateado = 0.0;

        Double valorDescontoTributado = 0.0;
        Double valorDescontoPromocional = 0.0;
        Double valorIcmsTributadoTmp = 0.0;
        Double valorIcmsTmp = 0.0;
        Double valorIcmsSTTmp = 0.0;
        Double bcIcmsSt = 0.0;
        Double valorIpiTributado = 0.0;
        Double valorInssNaoRet = 0.0;
        Double valorIrrf = 0.0;
        Double valorInss = 0.0;
        Double valorTotal = 0.0;
        Double valorIcmsIsento = 0.0;
        Double valorIpiIndustria = 0.0;
        Double valorIcmsSa = 0.0;
        Double valorLei10833 = 0.0;
        Double valorIss = 0.0;
        Double valorFunrural = 0.0;
        Double valorPis = 0.0;
        Double valorCofins = 0.0;
        Double valorContSoc = 0.0;
        Double valorOutros = 0.0;
        Double valorSestSenat = 0.0;
        Double valorPisSt = 0.0;
        Double valorCofinsSt = 0.0;
        Double valorIpiComercio = 0.0;
        Double valorDiferencialAliquota = 0.0;
        Double valorBcPis = 0.0;
        Double valorBcCofins = 0.0;
        Double valorImpostoImportacao = 0.0;
        Double valorEstimadoImposto = 0.0;
        Double valorFCP = 0.0;
        Double valorFcpSt = 0.0;
        Double valorFcpStRetido = 0.0;
        Double valorIpiDevolucao = 0.0;
        Double valorIcmsDiferimento = 0.0;
        Double valorRat = 0.0;
        Double valorSenar = 0.0;
        Double valorIcmsdesonerado = 0.0;
        Double valorIpiObservacao = 0.0;
        Double valorIcmsOutros = 0.0;
        Double valorIpiOutros = 0.0;
        Double valorIpiIsento = 0.0;
        Double valorTaxaSanidadeAnimal = 0.0;
        Double valorTotalBruto = 0.0;
        Double valorTotalComImpostos = 0.0;
        Double pesoTotal = 0.0;
        Double volumeTotal = 0.0;
        Double valorDescFinanc = 0.0;

        Double valorFaturado = 0.0;
        Double valorNaoFaturado = 0.0;
        Double valorBancoCredito = 0.0;
        Double qtdeTotal = 0.0;
        Double vlrTotalCusto = 0.0;
        
        Double vlrIbs = 0.0;
        Double vlrCbs = 0.0;
        Double vlrIs = 0.0;
        
        Double vlrTotalDoc = 0.0;

        // Counts list entries, not quantities: an item whose amounts are all null still adds one.
        Integer nrItens = 0;
        // Each item's getters are read once per field, and the values are added without being
        // rounded, so rounding happens once on the final sum rather than per item.
        for (InterfaceTotalizadoresItens i : comp.getItens()) {
            valorProdutoTmp += checkNull(i.getValorProduto());
            valorServicoTmp += checkNull(i.getValorServico());
            valorSeguro += checkNull(i.getValorSeguro());
            valorFrete += checkNull(i.getValorFrete());
            valorDespAcess += checkNull(i.getValorDespAcessoria());
            valorDesconto += checkNull(i.getValorDesconto());
            valorDescontoRateado += checkNull(i.getValorDescontoRateado());
            valorFreteRateado += checkNull(i.getValorFreteRateado());
            valorSeguroRateado += checkNull(i.getValorSeguroRateado());
            valorDespRateado += checkNull(i.getValorDespAcessoriaRateado());
            valorDescontoTributado += checkNull(i.getValorDescontoTributado());
            valorDescontoPromocional += checkNull(i.getValorDescontoPromocional());
            // The first item with a positive apportioned percentage sets it; once positive the
            // guard stays false, so later items are ignored. For example, item percentages 0, 5
            // and 7 give 5. If no item is positive, the result is 0.0.
            if (percDescontoRateado <= 0 && checkNull(i.getPercDescontoRateado()) > 0) {
                percDescontoRateado = checkNull(i.getPercDescontoRateado());
            }
            if (percFreteRateado <= 0 && checkNull(i.getPercFreteRateado()) > 0) {
                percFreteRateado = checkNull(i.getPercFreteRateado());
            }
            if (percSeguroRateado <= 0 && checkNull(i.getPercSeguroRateado()) > 0) {
                percSeguroRateado = checkNull(i.getPercSeguroRateado());
            }
            if (percDespRateado <= 0 && checkNull(i.getPercDespAcessoriaRateado()) > 0) {
                percDespRateado = checkNull(i.getPercDespAcessoriaRateado());
            }
            valorIcmsTributadoTmp += checkNull(i.getValorIcmsTributado());
            valorIcmsTmp += checkNull(i.getValorIcms());
            valorIcmsSTTmp += checkNull(i.getValorIcmsST());
            bcIcmsSt += checkNull(i.getBcIcmsST());
            valorIpiTributado += checkNull(i.getValorIpiTributado());
            valorInssNaoRet += checkNull(i.getValorInssNaoRet());
            valorIrrf += checkNull(i.getValorIrrf());
            valorInss += checkNull(i.getValorInss());
            valorTotal += checkNull(i.getValorTotal());
            valorIcmsIsento += checkNull(i.getValorIcmsIsento());
            valorIpiIndustria += checkNull(i.getValorIpiIndustria());
            valorIcmsSa += checkNull(i.getValorIcmsSA());
            valorLei10833 += checkNull(i.getValorLei10833());
            valorIss += checkNull(i.getValorISS());
            valorFunrural += checkNull(i.getValorFunrural());
            valorPis += checkNull(i.getValorPis());
            valorCofins += checkNull(i.getValorCofins());
            valorContSoc += checkNull(i.getValorContSoc());
            valorOutros += checkNull(i.getValorOutros());
            valorSestSenat += checkNull(i.getValorSestSenat());
            valorPisSt += checkNull(i.getValorPisST());
            valorCofinsSt += checkNull(i.getValorCofinsST());
            valorIpiComercio += checkNull(i.getValorIPIComercio());
            valorDiferencialAliquota += checkNull(i.getValorDifAliquota());
            valorBcPis += checkNull(i.getValorBCPis());
            valorBcCofins += checkNull(i.getValorBCCofins());
            valorImpostoImportacao += checkNull(i.getValorImpImportacao());
            valorEstimadoImposto += checkNull(i.getValorEstimadoImp());
            valorFCP += checkNull(i.getValorFCP());
            valorFcpSt += checkNull(i.getValorFCPSt());
            valorFcpStRetido += checkNull(i.getValorFCPStRetido());
            valorIpiDevolucao += checkNull(i.getValorIpiDevolucao());
            valorIcmsDiferimento += checkNull(i.getValorIcmsDiferimento());
            valorRat += checkNull(i.getValorRat());
            valorSenar += checkNull(i.getValorSenar());
            valorIcmsdesonerado += checkNull(i.getValorIcmsDesonerado());
            valorIpiObservacao += checkNull(i.getValorIpiObservacao());
            valorIcmsOutros += checkNull(i.getValorIcmsOutros());
            valorIpiOutros += checkNull(i.getValorIpiOutros());
            valorIpiIsento += checkNull(i.getValorIpiIsento());
            valorTaxaSanidadeAnimal += checkNull(i.getValorTaxaSanidadeAnimal());
            valorTotalBruto += checkNull(i.getValorTotalBruto());
            valorTotalComImpostos += checkNull(i.getValorTotalComImpostos());
            // Financial discount is scaled by each item's quantity before it is summed: a discount
            // of 1.5 on quantity 4 adds 6.0. A null on either side makes that item add 0.
            valorDescFinanc += checkNull(i.getValorDescFinanceiro()) * checkNull(i.getQuantidadeTotal());
            pesoTotal += checkNull(i.getPesoTotal());
            volumeTotal += checkNull(i.getVolumeTotal());
            valorFaturado += checkNull(i.getValorFaturado());
            valorNaoFaturado += checkNull(i.getValorNaoFaturado());
            valorBancoCredito += checkNull(i.getValorBancoCredito());
            vlrTotalCusto += checkNull(i.getVlrTotalCusto());
            vlrTotalDoc += checkNull(i.getValorTotalDoc());
            vlrIbs += checkNull(i.getValorIbs());
            vlrCbs += checkNull(i.getValorCbs());
            vlrIs += checkNull(i.getValorIs());
            // Sums item quantities, unlike nrItens: two items of quantity 3 and 2.5 give 5.5 here
            // but nrItens 2.
            qtdeTotal += checkNull(i.getQuantidadeTotal());
            nrItens++;

        }

        // Only product, insurance, freight, accessory expense, discount and the four apportioned
        // amounts are rounded to 2 decimals here. Every other sum, including services, is passed
        // on as accumulated.
        comp.setValorProduto(arredondar(valorProdutoTmp));
        comp.setValorServico(valorServicoTmp);
        comp.setValorSeguro(arredondar(valorSeguro));
        comp.setValorFrete(arredondar(valorFrete));
        comp.setValorDespAcessoria(arredondar(valorDespAcess));
        comp.setValorDesconto(arredondar(valorDesconto));

        comp.setValorSeguroRateado(arredondar(valorSeguroRateado));
        comp.setValorFreteRateado(arredondar(valorFreteRateado));
        comp.setValorDespAcessoriaRateado(arredondar(valorDespRateado));
        comp.setValorDescontoRateado(arredondar(valorDescontoRateado));
        
        // Apportioned percentages are passed through unrounded, as picked in the loop.
        comp.setPercSeguroRateado(percSeguroRateado);
        comp.setPercFreteRateado(percFreteRateado);
        comp.setPercDespAcessoriaRateado(percDespRateado);
        comp.setPercDescontoRateado(percDescontoRateado);
        
        // Percentages use the unrounded sums against the unrounded gross total and are rounded to
        // 4 decimals: discount 25 over gross 200 gives 12.5.
        comp.setPercDesconto(getPercSobreValorBruto(valorTotalBruto, valorDesconto));
        comp.setPercSeguro(getPercSobreValorBruto(valorTotalBruto, valorSeguro));
        comp.setPercDespAcessoria(getPercSobreValorBruto(valorTotalBruto, valorDespAcess));
        comp.setPercFrete(getPercSobreValorBruto(valorTotalBruto, valorFrete));
        
        comp.setValorDescontoTributado(valorDescontoTributado);
        // The taxed discount is set unrounded while its percentage goes through the same 4-decimal
        // helper as the others.
        comp.setPercDescontoTributado(getPercSobreValorBruto(valorTotalBruto, valorDescontoTributado));

        comp.setValorIcmsTributado(valorIcmsTributadoTmp);
        comp.setValorIcms(valorIcmsTmp);
        comp.setValorIcmsST(valorIcmsSTTmp);
        comp.setBcIcmsST(bcIcmsSt);

        comp.setValorIpiTributado(valorIpiTributado);
        comp.setValorInssNaoRet(valorInssNaoRet);
        comp.setValorIrrf(valorIrrf);
        comp.setValorInss(valorInss);
        comp.setValorTotal(valorTotal);
        comp.setValorIcmsIsento(valorIcmsIsento);
        comp.setValorIpiIndustria(valorIpiIndustria);
        comp.setValorIcmsSA(valorIcmsSa);

        comp.setValorLei10833(valorLei10833);
        comp.setValorISS(valorIss);
        comp.setValorFunrural(valorFunrural);
        comp.setValorPis(valorPis);
        comp.setValorCofins(valorCofins);
        comp.setValorContSoc(valorContSoc);
        comp.setValorOutros(valorOutros);
        comp.setValorSestSenat(valorSestSenat);
        comp.setValorPisST(valorPisSt);
        comp.setValorCofinsST(valorCofinsSt);
        comp.setValorIPIComercio(valorIpiComercio);
        comp.setValorDifAliquota(valorDiferencialAliquota);

        comp.setValorBCPis(valorBcPis);
        comp.setValorBCCofins(valorBcCofins);

        comp.setValorImpImportacao(valorImpostoImportacao);
        comp.setValorEstimadoImp(valorEstimadoImposto);

        comp.setValorFCP(valorFCP);
        comp.setValorFCPSt(valorFcpSt);
        comp.setValorFCPStRetido(valorFcpStRetido);

        comp.setValorIpiDevolucao(valorIpiDevolucao);
        comp.setValorIcmsDiferimento(valorIcmsDiferimento);
        comp.setValorRat(valorRat);
        comp.setValorSenar(valorSenar);
        comp.setValorIcmsDesonerado(valorIcmsdesonerado);
        comp.setValorIpiObservacao(valorIpiObservacao);
        comp.setValorIcmsOutros(valorIcmsOutros);
        comp.setValorIpiOutros(valorIpiOutros);
        comp.setValorIpiIsento(valorIpiIsento);
        comp.setValorTaxaSanidadeAnimal(valorTaxaSanidadeAnimal);

        // The estimated-tax rate divides by products plus services, not by the gross total. It is
        // computed only when that base is positive, so a zero or negative base yields 0.0 instead
        // of dividing. Example: tax 15 over 80 + 20 gives 15.0.
        if ((valorProdutoTmp + valorServicoTmp) > 0) {
            comp.setAliquotaEstImpostos(arredondar((valorEstimadoImposto / (valorProdutoTmp + valorServicoTmp)) * 100));
        } else {
            comp.setAliquotaEstImpostos(arredondar(0.0));
        }
        comp.setValorTotalBruto(valorTotalBruto);
        comp.setValorTotalComImpostos(valorTotalComImpostos);
        comp.setValorDescFinanceiro(valorDescFinanc);
        comp.setPesoTotal(pesoTotal);
        comp.setVolumeTotal(volumeTotal);
        comp.setValorFaturado(valorFaturado);
        comp.setValorNaoFaturado(valorNaoFaturado);
        comp.setValorBancoCredito(valorBancoCredito);
        comp.setVlrTotalCusto(vlrTotalCusto);
        comp.setQtdeTotalItens(qtdeTotal);
        // Integer count of entries, set alongside the Double quantity sum.
        comp.setNrTotalItens(nrItens);
        
        comp.setValorIbs(vlrIbs);
        comp.setValorCbs(vlrCbs);
        comp.setValorIs(vlrIs);
        comp.setValorTotalDoc(vlrTotalDoc);
    }

    /**
     * Maps null to 0.0 so that sums and the multiplication in the loop never unbox null. Any other
     * value, including negatives, passes through unchanged.
     */
    private Double checkNull(Double vlr) {
        return ToolMethods.isNull(vlr) ? 0.0 : vlr;
    }

    /**
     * Two-decimal rounding delegated to ToolFormatter, used for the monetary amounts and the
     * estimated-tax rate.
     */
    private Double arredondar(Double vlr) {
        return ToolFormatter.arrredondarNumero(vlr, 2);
    }

    /**
     * Rounding with a caller-chosen precision, used only by getPercSobreValorBruto for 4 decimals.
     */
    private Double arredondar(Double vlr, Integer nrCasasDecimais) {
        return ToolFormatter.arrredondarNumero(vlr, nrCasasDecimais);
    }

    /**
     * Returns valor as a percentage of valorTotalBruto, rounded to 4 decimals; 0 when the gross
     * total is 0.
     */
    private Double getPercSobreValorBruto(Double valorTotalBruto, Double valor) {
        // The Double unboxes for this comparison, so a null gross total would throw. The callers
        // always pass the loop sum, which is never null. A zero total returns 0.0 instead of
        // dividing, while a negative total still divides.
        if (valorTotalBruto == 0) {
            return 0.0;
        }
        // Multiplying before dividing keeps the result in percent: 3 over 150 gives 300 / 150 =
        // 2.0.
        return arredondar((valor * 100) / valorTotalBruto, 4);
    }
}
