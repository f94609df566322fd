/*
 * Collects IBS inputs through chained setters, each returning this. build() copies the current
 * values into an immutable ParamsBuilder record, and that record is what CompImpostoIbs.calcular
 * reads. All setters must therefore run before build(). Changes made after build() do not reach a
 * record already built, but they do show through its params reference.
 */
package com.fenrevio.basementorrules.impostos.ibs.model;

import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorrules.constants.EnumConstSimNaoImp;
import com.fenrevio.basementorrules.constants.EnumConstTipoCalcImp;

import lombok.Getter;

@Getter
public class IBSParams {

    /**
     * These are percent values, since calcular divides each by 100. An aliquota of 10 means ten
     * percent, and the reductions shrink the rate or base by that share.
     */
    private Double aliquotaIBSMun, aliquotaIBSUF, percRedAliquotaIBSMun,
            percRedAliquotaIBSUF, percRedBC;
    /**
     * Only SIM brings the matching value into the base. Null or any other constant leaves it out,
     * and for the discount, SIM subtracts it.
     */
    private EnumConstSimNaoImp incluirFreteBC, incluirSeguroBC, incluirValorDespAcessBC, incluirValorDescontoBC;
    /**
     * These are amounts in money, not percentages; vrProdServ is the starting base.
     */
    private Double valorFrete, valorSeguro, valorDespAcess, valorDesconto, vrProdServ, quantidade;

    private EnumConstTipoArredondamento modoArredondamento;
    /**
     * CALCULAR_NORMAL yields full results and HABILITAR only rates. Null or other values leave the
     * result at its defaults.
     */
    private EnumConstTipoCalcImp tipoCalculo;

    /**
     * The snapshot holds both the field values at this moment and a reference to this object. The
     * result keeps that reference via IBSCalculado's ibsParams.
     */
    public ParamsBuilder build() {
        return new ParamsBuilder(
                this,
                aliquotaIBSMun, aliquotaIBSUF, percRedAliquotaIBSMun, percRedAliquotaIBSUF, percRedBC,
                incluirFreteBC, incluirSeguroBC, incluirValorDespAcessBC, incluirValorDescontoBC,
                valorFrete, valorSeguro, valorDespAcess, valorDesconto, vrProdServ, quantidade,
                modoArredondamento, tipoCalculo);
    }

    /**
     * Returning this allows one chained expression to set all inputs before build().
     */
    public IBSParams setAliquotaIBSMun(Double aliquotaIBSMun) {
        this.aliquotaIBSMun = aliquotaIBSMun;
        return this;
    }

    public IBSParams setAliquotaIBSUF(Double aliquotaIBSUF) {
        this.aliquotaIBSUF = aliquotaIBSUF;
        return this;
    }

    public IBSParams setPercRedAliquotaIBSMun(Double percRedAliquotaIBSMun) {
        this.percRedAliquotaIBSMun = percRedAliquotaIBSMun;
        return this;
    }

    public IBSParams setPercRedAliquotaIBSUF(Double percRedAliquotaIBSUF) {
        this.percRedAliquotaIBSUF = percRedAliquotaIBSUF;
        return this;
    }

    public IBSParams setPercRedBC(Double percRedBC) {
        this.percRedBC = percRedBC;
        return this;
    }

    public IBSParams setIncluirFreteBC(EnumConstSimNaoImp incluirFreteBC) {
        this.incluirFreteBC = incluirFreteBC;
        return this;
    }

    public IBSParams setIncluirSeguroBC(EnumConstSimNaoImp incluirSeguroBC) {
        this.incluirSeguroBC = incluirSeguroBC;
        return this;
    }

    public IBSParams setIncluirValorDespAcessBC(EnumConstSimNaoImp incluirValorDespAcessBC) {
        this.incluirValorDespAcessBC = incluirValorDespAcessBC;
        return this;
    }

    public IBSParams setIncluirValorDescontoBC(EnumConstSimNaoImp incluirValorDescontoBC) {
        this.incluirValorDescontoBC = incluirValorDescontoBC;
        return this;
    }

    public IBSParams setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
        return this;
    }

    public IBSParams setValorSeguro(Double valorSeguro) {
        this.valorSeguro = valorSeguro;
        return this;
    }

    public IBSParams setValorDespAcess(Double valorDespAcess) {
        this.valorDespAcess = valorDespAcess;
        return this;
    }

    public IBSParams setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
        return this;
    }

    public IBSParams setVrProdServ(Double vrProdServ) {
        this.vrProdServ = vrProdServ;
        return this;
    }

    public IBSParams setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
        return this;
    }

    public IBSParams setModoArredondamento(EnumConstTipoArredondamento modoArredondamento) {
        this.modoArredondamento = modoArredondamento;
        return this;
    }

    public IBSParams setTipoCalculo(EnumConstTipoCalcImp tipoCalculo) {
        this.tipoCalculo = tipoCalculo;
        return this;
    }

    /**
     * The components mirror the IBSParams fields in the same order that build() passes them.
     * Adding a field means updating both this header and build().
     */
    public record ParamsBuilder(IBSParams params,
                                Double aliquotaIBSMun, Double aliquotaIBSUF, Double percRedAliquotaIBSMun,
                                Double percRedAliquotaIBSUF, Double percRedBC,
                                EnumConstSimNaoImp incluirFreteBC, EnumConstSimNaoImp incluirSeguroBC,
                                EnumConstSimNaoImp incluirValorDespAcessBC, EnumConstSimNaoImp incluirValorDescontoBC,
                                Double valorFrete, Double valorSeguro, Double valorDespAcess,
                                Double valorDesconto, Double vrProdServ, Double quantidade,
                                EnumConstTipoArredondamento modoArredondamento, EnumConstTipoCalcImp tipoCalculo) {
    }

}
