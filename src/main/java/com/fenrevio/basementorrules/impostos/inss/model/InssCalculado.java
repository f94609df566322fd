package com.fenrevio.basementorrules.impostos.inss.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.Data;

/**
 * Result of the INSS calculation; the retained and the not retained value exclude each other.
 * Amounts start at 0.0.
 */
@Data
public class InssCalculado extends BaseValoresCalculados {

    private Double aliquotaInss = 0.0;
    private Double percRedInss = 0.0;
    private Double valorInss = 0.0;
    private Double valorInssNaoRetido = 0.0;
    private Double baseCalculoInss = 0.0;

    private InssParams inssParams;

    /**
     * Keeps the params that produced this result.
     */
    public InssCalculado(InssParams inssParams) {
        // The params are stored as given. Amounts stay at 0.0 until a calculation sets them.
        setInssParams(inssParams);
    }

}
