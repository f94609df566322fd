/*
 * Carries every ICMS figure for one item, together with the params it came from. Every part starts
 * at 0.0, so each part can be read whether or not the chosen calculation set it.
 */
package com.fenrevio.basementorrules.impostos.icms.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.Data;

/**
 * Result of an ICMS calculation: own ICMS, ST, FCP and the interstate split. Every amount starts
 * at 0.0, so a part that a CST does not compute reads as zero.
 */
@Data
public class IcmsCalculado extends BaseValoresCalculados {

    private Double baseCalculoIcms = 0.0;
    private Double aliquotaIcms = 0.0;
    private Double valorIcms = 0.0;
    private Double valorIcmsTributado = 0.0;
    private Double valorIcmsIsento = 0.0;
    private Double valorIcmsOutros = 0.0;
    private Double valorBCIcmsNaoTributado = 0.0;
    private Double valorIcmsDispensado = 0.0;
    private Double valorIcmsSemAprov = 0.0;
    private Double valorDifAliquota = 0.0;

    private Double baseCalculoIcmsST = 0.0;
    private Double aliquotaIcmsST = 0.0;
    private Double valorIcmsST = 0.0;
    private Double indiceAlteracaoST = 0.0;
    private Double valorDescontoPadraoST = 0.0;

    private Double baseCalculoFCP = 0.0;
    private Double aliquotaFCP = 0.0;
    private Double valorFCP = 0.0;
    private Double baseCalculoFCPST = 0.0;
    private Double aliquotaFCPST = 0.0;
    private Double valorFCPST = 0.0;
    private Double baseCalculoFCPSTRetido = 0.0;
    private Double aliquotaFCPSTRetido = 0.0;
    private Double valorFCPSTRetidos = 0.0;

    /**
     * The block from here to valorIcmsUFRem holds the interstate split: the base, both rates, the
     * share percentage and the amount owed to each state.
     */
    private Double baseCalculoIcmsUFDest = 0.0;
    private Double aliquotaInternaUFDest = 0.0;
    private Double aliquotaInterestadualIcms = 0.0;
    private Double percPartilhaIcms = 0.0;
    private Double valorIcmsUFDest = 0.0;
    private Double valorIcmsUFRem = 0.0;

    private IcmsParams icmsParams;

    /**
     * Only stores the params and does not copy any value from them, unlike CideCalculado. Until a
     * calculation sets an amount, it stays at its 0.0 default.
     */
    public IcmsCalculado(IcmsParams icmsParams) {
        setIcmsParams(icmsParams);
    }

}
