/*
 * Holds the IR result with its params.
 */
package com.fenrevio.basementorrules.impostos.ir.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.Data;

/**
 * Result of the IR calculation; amounts start at 0.0.
 */
@Data
public class IrCalculado extends BaseValoresCalculados {

    private Double aliquotaIr = 0.0;
    private Double percRedIr = 0.0;
    private Double valorIr = 0.0;
    private Double baseCalculoIr = 0.0;

    private IrParams irParams;

    /**
     * Stores only the params; rate, reduction, value and base stay 0.0 until set.
     */
    public IrCalculado(IrParams irParams) {
        setIrParams(irParams);
    }

}
