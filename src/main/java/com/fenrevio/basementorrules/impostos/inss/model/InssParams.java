/*
 * Carries the inputs for an INSS calculation: rate, reduction, preset amounts, minimum, the value
 * components that make up the base, a rounding mode and the calculation type. CompImpostoInss
 * reads these through the getters and uses getBaseCalculo as its starting base. Setters replace
 * null with a default, but the constructor stores its arguments as given. Values set through the
 * constructor can therefore still be null.
 */
package com.fenrevio.basementorrules.impostos.inss.model;

import com.fenrevio.basementor.constants.enums.impostos.inss.EnumConstTipoCalcInss;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;

public class InssParams {

    /**
     * Rate as a percentage; the calculator divides it by 100.
     */
    private Double aliquotaInss;
    /**
     * Percentage removed from the base before the rate is applied; only values above zero reduce
     * it.
     */
    private Double percRedInss;
    private Double valorInss;
    private Double valorInssNaoRetido;
    /**
     * Floor below which the calculator zeroes a computed amount.
     */
    private Double valorMinimoInss;

    private Double valorFrete;
    private Double valorSeguro;
    private Double valorDespAcess;
    /**
     * Stored but not used by getBaseCalculo.
     */
    private Double valorDesconto;

    private Double vrProdServ;

    /**
     * Not read anywhere in this class.
     */
    private EnumConstTipoArredondamento modoArredondamento;

    private EnumConstTipoCalcInss tipoCalcInss;

    /**
     * Assigns each argument directly, without the null-to-default rules the setters apply.
     */
    public InssParams(Double aliquotaInss, Double percRedInss, Double valorInss, Double valorInssNaoRetido, Double valorMinimoInss, Double valorFrete, Double valorSeguro, Double valorDespAcess, Double valorDesconto, Double vrProdServ, EnumConstTipoArredondamento modoArredondamento, EnumConstTipoCalcInss tipoCalcInss) {
        this.aliquotaInss = aliquotaInss;
        this.percRedInss = percRedInss;
        this.valorInss = valorInss;
        this.valorInssNaoRetido = valorInssNaoRetido;
        this.valorMinimoInss = valorMinimoInss;
        this.valorFrete = valorFrete;
        this.valorSeguro = valorSeguro;
        this.valorDespAcess = valorDespAcess;
        this.valorDesconto = valorDesconto;
        this.vrProdServ = vrProdServ;
        this.modoArredondamento = modoArredondamento;
        this.tipoCalcInss = tipoCalcInss;
    }

    public Double getAliquotaInss() {
        return aliquotaInss;
    }

    /**
     * This setter and the numeric setters after it turn null into 0.0, so a field written through
     * a setter never holds null.
     */
    public void setAliquotaInss(Double aliquotaInss) {
        if (aliquotaInss == null) {
            aliquotaInss = 0.0;
        }
        this.aliquotaInss = aliquotaInss;
    }

    public Double getPercRedInss() {
        return percRedInss;
    }

    public void setPercRedInss(Double percRedInss) {
        if (percRedInss == null) {
            percRedInss = 0.0;
        }
        this.percRedInss = percRedInss;
    }

    public Double getValorInss() {
        return valorInss;
    }

    public void setValorInss(Double valorInss) {
        if (valorInss == null) {
            valorInss = 0.0;
        }
        this.valorInss = valorInss;
    }

    public Double getValorInssNaoRetido() {
        return valorInssNaoRetido;
    }

    public void setValorInssNaoRetido(Double valorInssNaoRetido) {
        if (valorInssNaoRetido == null) {
            valorInssNaoRetido = 0.0;
        }
        this.valorInssNaoRetido = valorInssNaoRetido;
    }

    public Double getValorMinimoInss() {
        return valorMinimoInss;
    }

    public void setValorMinimoInss(Double valorMinimoInss) {
        if (valorMinimoInss == null) {
            valorMinimoInss = 0.0;
        }
        this.valorMinimoInss = valorMinimoInss;
    }

    public Double getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(Double valorFrete) {
        if (valorFrete == null) {
            valorFrete = 0.0;
        }
        this.valorFrete = valorFrete;
    }

    public Double getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(Double valorSeguro) {
        if (valorSeguro == null) {
            valorSeguro = 0.0;
        }
        this.valorSeguro = valorSeguro;
    }

    public Double getValorDespAcess() {
        return valorDespAcess;
    }

    public void setValorDespAcess(Double valorDespAcess) {
        if (valorDespAcess == null) {
            valorDespAcess = 0.0;
        }
        this.valorDespAcess = valorDespAcess;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        if (valorDesconto == null) {
            valorDesconto = 0.0;
        }
        this.valorDesconto = valorDesconto;
    }

    public Double getVrProdServ() {
        return vrProdServ;
    }

    public void setVrProdServ(Double vrProdServ) {
        if (vrProdServ == null) {
            vrProdServ = 0.0;
        }
        this.vrProdServ = vrProdServ;
    }

    public EnumConstTipoArredondamento getModoArredondamento() {
        return modoArredondamento;
    }

    /**
     * A null rounding mode falls back to ROUND_HALF_EVEN instead of zero.
     */
    public void setModoArredondamento(EnumConstTipoArredondamento modoArredondamento) {
        if (modoArredondamento == null) {
            modoArredondamento = EnumConstTipoArredondamento.ROUND_HALF_EVEN;
        }
        this.modoArredondamento = modoArredondamento;
    }

    /**
     * Adds four boxed fields, so all four must be non-null; a constructor argument of null is not
     * defaulted. For example, product 100, expenses 5, freight 10 and insurance 2 give 117.
     */
    public Double getBaseCalculo() {
        double baseCalculo = this.vrProdServ + this.valorDespAcess + this.valorFrete + this.valorSeguro;
        return baseCalculo;
    }

    public EnumConstTipoCalcInss getTipoCalcInss() {
        return tipoCalcInss;
    }

    /**
     * Unlike the other setters, null is stored as is.
     */
    public void setTipoCalcInss(EnumConstTipoCalcInss tipoCalcInss) {
        this.tipoCalcInss = tipoCalcInss;
    }
}
