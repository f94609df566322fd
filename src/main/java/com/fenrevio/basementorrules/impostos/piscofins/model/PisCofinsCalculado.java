/*
 * Holds the results of one PIS/COFINS calculation, together with the params it was built from.
 * Every amount starts at 0.0, so a part the calculator skips reads as zero rather than null.
 * Setters for the four tax values round to two places, the non-ST base setters round through the
 * inherited arredondarNumero, and the rate and ST base setters store what they get.
 */
package com.fenrevio.basementorrules.impostos.piscofins.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;
import com.fenrevio.basementortools.tools.formatter.ToolFormatter;

public class PisCofinsCalculado extends BaseValoresCalculados {

    private Double valorBCCofins = 0.0;
    private Double valorBCPis = 0.0;
    private Double valorBCCofinsST = 0.0;
    private Double valorBCPisST = 0.0;
    private Double valorPis = 0.0;
    private Double valorCofins = 0.0;
    private Double valorPisST = 0.0;
    private Double valorCofinsST = 0.0;
    private Double aliquotaCofins = 0.0;
    private Double aliquotaPis = 0.0;
    private Double aliquotaCofinsST = 0.0;
    private Double aliquotaPisST = 0.0;
    /**
     * The params passed to the constructor; exposed through a getter and a setter that can replace
     * it.
     */
    private PisCofinsParams pisCofinsParams;

    /**
     * Private so each instance must be created through the params constructor, which calls this
     * one first.
     */
    private PisCofinsCalculado() {
    }

    public PisCofinsCalculado(PisCofinsParams pisCofinsParams) {
        this();
        this.pisCofinsParams = pisCofinsParams;
    }

    public Double getValorBCCofins() {
        return valorBCCofins;
    }

    public void setValorBCCofins(Double valorBCCofins) {
        // Rounded by the arredondarNumero method inherited from BaseValoresCalculados, not by the
        // local two-place helper used for the tax values.
        this.valorBCCofins = arredondarNumero(valorBCCofins);
    }

    public Double getValorBCPis() {
        return valorBCPis;
    }

    public void setValorBCPis(Double valorBCPis) {
        this.valorBCPis = arredondarNumero(valorBCPis);
    }

    public Double getValorPis() {
        return valorPis;
    }

    public void setValorPis(Double valorPis) {
        // Stored after two-place rounding through arredondar, so getters return the rounded figure
        // rather than the raw product.
        this.valorPis = arredondar(valorPis);
    }

    public Double getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(Double valorCofins) {
        this.valorCofins = arredondar(valorCofins);
    }

    public Double getValorPisST() {
        return valorPisST;
    }

    public void setValorPisST(Double valorPisST) {
        this.valorPisST = arredondar(valorPisST);
    }

    public Double getValorCofinsST() {
        return valorCofinsST;
    }

    public void setValorCofinsST(Double valorCofinsST) {
        this.valorCofinsST = arredondar(valorCofinsST);
    }

    public Double getAliquotaCofins() {
        return aliquotaCofins;
    }

    public void setAliquotaCofins(Double aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public Double getAliquotaPis() {
        return aliquotaPis;
    }

    public void setAliquotaPis(Double aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
    }

    public PisCofinsParams getPisCofinsParams() {
        return pisCofinsParams;
    }

    public void setPisCofinsParams(PisCofinsParams pisCofinsParams) {
        this.pisCofinsParams = pisCofinsParams;
    }

    public Double getValorBCCofinsST() {
        return valorBCCofinsST;
    }

    public void setValorBCCofinsST(Double valorBCCofinsST) {
        // Stored without rounding, unlike the non-ST base setters.
        this.valorBCCofinsST = valorBCCofinsST;
    }

    public Double getValorBCPisST() {
        return valorBCPisST;
    }

    public void setValorBCPisST(Double valorBCPisST) {
        this.valorBCPisST = valorBCPisST;
    }

    public Double getAliquotaCofinsST() {
        return aliquotaCofinsST;
    }

    public void setAliquotaCofinsST(Double aliquotaCofinsST) {
        this.aliquotaCofinsST = aliquotaCofinsST;
    }

    public Double getAliquotaPisST() {
        return aliquotaPisST;
    }

    public void setAliquotaPisST(Double aliquotaPisST) {
        this.aliquotaPisST = aliquotaPisST;
    }

    /**
     * Uses the two-argument ToolFormatter overload, which takes no rounding mode, unlike the
     * calculators above that pass the params' mode.
     */
    private Double arredondar(Double vr) {
        return ToolFormatter.arrredondarNumero(vr, 2);
    }
}
