/*
 * Collects CBS inputs through chainable setters, and build() copies their current values into the
 * immutable ParamsBuilder record that CompImpostoCbs.calcular reads. The record also carries a
 * reference to this live instance, which calcular passes on to CBSCalculado. Setter calls made
 * after build() change that referenced object but not the values already copied into the record,
 * so build() belongs after all inputs are set.
 */
package com.fenrevio.basementorrules.impostos.cbs.model;

import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorrules.constants.EnumConstSimNaoImp;
import com.fenrevio.basementorrules.constants.EnumConstTipoCalcImp;

import lombok.Getter;

@Getter
public class CBSParams {
    /**
     * Rates and reductions are percentages: 10 means 10%, and calcular divides each by 100 before
     * use.
     */
    private Double aliquotaCBS;
    private Double percRedAliquotaCBS;
    private Double percRedBC;

    /**
     * Only EnumConstSimNaoImp.SIM makes calcular use the matching amount; null or any other value
     * leaves it out, and for the discount, inclusion means subtraction.
     */
    private EnumConstSimNaoImp incluirFreteBC;
    private EnumConstSimNaoImp incluirSeguroBC;
    private EnumConstSimNaoImp incluirValorDespAcessBC;
    private EnumConstSimNaoImp incluirValorDescontoBC;

    private Double valorFrete;
    private Double valorSeguro;
    private Double valorDespAcess;
    private Double valorDesconto;
    private Double vrProdServ;
    private Double quantidade;

    private EnumConstTipoArredondamento modoArredondamento;
    /**
     * Selects the calcular branch: CALCULAR_NORMAL computes base and value, HABILITAR only records
     * the rate, and any other value leaves the result at its defaults.
     */
    private EnumConstTipoCalcImp tipoCalculo;

    /**
     * Passes this instance first, then the fields in the record's component order; a new field
     * must be added both here and in the record declaration.
     */
    public ParamsBuilder build() {
        return new ParamsBuilder(
                this,
                aliquotaCBS,
                percRedAliquotaCBS,
                percRedBC,
                incluirFreteBC,
                incluirSeguroBC,
                incluirValorDespAcessBC,
                incluirValorDescontoBC,
                valorFrete,
                valorSeguro,
                valorDespAcess,
                valorDesconto,
                vrProdServ,
                quantidade,
                modoArredondamento,
                tipoCalculo
        );
    }

    /**
     * Each setter assigns its field and returns this, so inputs can be chained before a final
     * build().
     */
    public CBSParams setAliquotaCBS(Double aliquotaCBS) {
        this.aliquotaCBS = aliquotaCBS;
        return this;
    }

    public CBSParams setPercRedAliquotaCBS(Double percRedAliquotaCBS) {
        this.percRedAliquotaCBS = percRedAliquotaCBS;
        return this;
    }

    public CBSParams setPercRedBC(Double percRedBC) {
        this.percRedBC = percRedBC;
        return this;
    }

    public CBSParams setIncluirFreteBC(EnumConstSimNaoImp incluirFreteBC) {
        this.incluirFreteBC = incluirFreteBC;
        return this;
    }

    public CBSParams setIncluirSeguroBC(EnumConstSimNaoImp incluirSeguroBC) {
        this.incluirSeguroBC = incluirSeguroBC;
        return this;
    }

    public CBSParams setIncluirValorDespAcessBC(EnumConstSimNaoImp incluirValorDespAcessBC) {
        this.incluirValorDespAcessBC = incluirValorDespAcessBC;
        return this;
    }

    public CBSParams setIncluirValorDescontoBC(EnumConstSimNaoImp incluirValorDescontoBC) {
        this.incluirValorDescontoBC = incluirValorDescontoBC;
        return this;
    }

    public CBSParams setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
        return this;
    }

    public CBSParams setValorSeguro(Double valorSeguro) {
        this.valorSeguro = valorSeguro;
        return this;
    }

    public CBSParams setValorDespAcess(Double valorDespAcess) {
        this.valorDespAcess = valorDespAcess;
        return this;
    }

    public CBSParams setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
        return this;
    }

    public CBSParams setVrProdServ(Double vrProdServ) {
        this.vrProdServ = vrProdServ;
        return this;
    }

    public CBSParams setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
        return this;
    }

    public CBSParams setModoArredondamento(EnumConstTipoArredondamento modoArredondamento) {
        this.modoArredondamento = modoArredondamento;
        return this;
    }

    public CBSParams setTipoCalculo(EnumConstTipoCalcImp tipoCalculo) {
        this.tipoCalculo = tipoCalculo;
        return this;
    }

    /**
     * An immutable snapshot produced by build(). It has no mutators, and its components mirror the
     * CBSParams fields one to one, plus the source params.
     */
    public record ParamsBuilder(
            CBSParams params,
            Double aliquotaCBS,
            Double percRedAliquotaCBS,
            Double percRedBC,
            EnumConstSimNaoImp incluirFreteBC,
            EnumConstSimNaoImp incluirSeguroBC,
            EnumConstSimNaoImp incluirValorDespAcessBC,
            EnumConstSimNaoImp incluirValorDescontoBC,
            Double valorFrete,
            Double valorSeguro,
            Double valorDespAcess,
            Double valorDesconto,
            Double vrProdServ,
            Double quantidade,
            EnumConstTipoArredondamento modoArredondamento,
            EnumConstTipoCalcImp tipoCalculo
    ) {
    }
}
