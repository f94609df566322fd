/*
 * Holds the inputs of the CIDE calculation: the rate, the base reduction percentage, the minimum
 * value, the amounts that form the base, the rounding mode and the calculation type. The
 * constructor stores every argument as given. Each numeric setter replaces null with 0.0, and the
 * rounding setter replaces null with ROUND_HALF_EVEN, so only values that pass through setters get
 * defaults. CompImpostoCide reads the base through getBaseCalculo and unboxes the rate, reduction
 * and minimum into double arithmetic.
 */
package com.fenrevio.basementorrules.impostos.cide.model;

import com.fenrevio.basementor.constants.enums.impostos.cide.EnumConstTipoCalcCide;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;

public class CideParams {

    /**
     * This is a percentage rate that is divided by 100 when applied, so 10 means 10%.
     */
    private Double aliquotaCide;
    /**
     * This is the percentage cut of the base; only values above zero change it.
     */
    private Double percRedCide;
    private Double valorCide;
    /**
     * Computed values below this threshold are set to zero before rounding.
     */
    private Double valorMinimoCide;
    private Double valorFrete;
    private Double valorSeguro;
    private Double valorDespAcess;
    /**
     * It is stored and exposed but is not part of getBaseCalculo.
     */
    private Double valorDesconto;
    private Double vrProdServ;
    /**
     * CompImpostoCide reads its value field for rounding, so it must be set before calculating.
     */
    private EnumConstTipoArredondamento modoArredondamento;
    private EnumConstTipoCalcCide tipoCalcCide;

    /**
     * Unlike the setters, the constructor does no null replacement, so nulls passed here stay
     * null.
     */
    public CideParams(Double aliquotaCide, Double percRedCide, Double valorCide, Double valorMinimoCide, Double valorFrete, Double valorSeguro, Double valorDespAcess, Double valorDesconto, Double vrProdServ, EnumConstTipoArredondamento modoArredondamento, EnumConstTipoCalcCide tipoCalcCide) {
        this.aliquotaCide = aliquotaCide;
        this.percRedCide = percRedCide;
        this.valorCide = valorCide;
        this.valorMinimoCide = valorMinimoCide;
        this.valorFrete = valorFrete;
        this.valorSeguro = valorSeguro;
        this.valorDespAcess = valorDespAcess;
        this.valorDesconto = valorDesconto;
        this.vrProdServ = vrProdServ;
        this.modoArredondamento = modoArredondamento;
        this.tipoCalcCide = tipoCalcCide;
    }

    public Double getAliquotaCide() {
        return aliquotaCide;
    }

    public void setAliquotaCide(Double aliquotaCide) {
        if (aliquotaCide == null){
            aliquotaCide = 0.0;
        }
        this.aliquotaCide = aliquotaCide;
    }

    public Double getPercRedCide() {
        return percRedCide;
    }

    public void setPercRedCide(Double percRedCide) {
        if (percRedCide == null){
            percRedCide = 0.0;
        }
        this.percRedCide = percRedCide;
    }

    public Double getValorCide() {
        return valorCide;
    }

    public void setValorCide(Double valorCide) {
        if (valorCide == null){
            valorCide = 0.0;
        }
        this.valorCide = valorCide;
    }

    public Double getValorMinimoCide() {
        return valorMinimoCide;
    }

    public void setValorMinimoCide(Double valorMinimoCide) {
        if (valorMinimoCide == null){
            valorMinimoCide = 0.0;
        }
        this.valorMinimoCide = valorMinimoCide;
    }

    public Double getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(Double valorFrete) {
        if (valorFrete == null){
            valorFrete = 0.0;
        }
        this.valorFrete = valorFrete;
    }

    public Double getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(Double valorSeguro) {
        if (valorSeguro == null){
            valorSeguro = 0.0;
        }
        this.valorSeguro = valorSeguro;
    }

    public Double getValorDespAcess() {
        return valorDespAcess;
    }

    public void setValorDespAcess(Double valorDespAcess) {
        if (valorDespAcess == null){
            valorDespAcess = 0.0;
        }
        this.valorDespAcess = valorDespAcess;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        if (valorDesconto == null){
            valorDesconto = 0.0;
        }
        this.valorDesconto = valorDesconto;
    }

    public Double getVrProdServ() {
        return vrProdServ;
    }

    public void setVrProdServ(Double vrProdServ) {
        if (vrProdServ == null){
            vrProdServ = 0.0;
        }
        this.vrProdServ = vrProdServ;
    }

    public EnumConstTipoArredondamento getModoArredondamento() {
        return modoArredondamento;
    }

    public void setModoArredondamento(EnumConstTipoArredondamento modoArredondamento) {
        if (modoArredondamento == null){
            modoArredondamento = EnumConstTipoArredondamento.ROUND_HALF_EVEN;
        }
        this.modoArredondamento = modoArredondamento;
    }

    /**
     * Sums the product/service value, accessory expenses, freight and insurance, for example 1000
     * + 20 + 50 + 30 = 1100. The addition unboxes each field, so a null in any of them raises
     * NullPointerException.
     */
    public Double getBaseCalculo() {
        double baseCalculo = vrProdServ + valorDespAcess + valorFrete + valorSeguro;
        return baseCalculo;
    }

    public EnumConstTipoCalcCide getTipoCalcCide() {
        return tipoCalcCide;
    }

    /**
     * No default is applied here. A null type is not equal to CALCULAR_NORMAL, so CompImpostoCide
     * skips its calculation branch and keeps the figures set by the CideCalculado constructor.
     */
    public void setTipoCalcCide(EnumConstTipoCalcCide tipoCalcCide) {
        this.tipoCalcCide = tipoCalcCide;
    }
}
