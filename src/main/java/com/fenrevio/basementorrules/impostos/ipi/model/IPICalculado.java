package com.fenrevio.basementorrules.impostos.ipi.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.Data;

/**
 * Result of an IPI calculation; valorIpiCompoeBCICMS is the part that ICMS may add to its base.
 */
@Data
public class IPICalculado extends BaseValoresCalculados {

    private Double aliquotaIpi = 0.0;
    private Double baseCalculoIpi = 0.0;
    private Double valorIpi = 0.0;
    private Double valorIpiCompoeBCICMS = 0.0;

    private IPIParams ipiParams;

    /**
     * Keeps the params that produced this result.
     */
    public IPICalculado(IPIParams ipiParams) {
        // Amounts stay at 0.0 until an implementation sets them.
        setIpiParams(ipiParams);
    }

}
