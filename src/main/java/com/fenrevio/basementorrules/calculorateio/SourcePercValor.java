package com.fenrevio.basementorrules.calculorateio;

import lombok.Data;

/**
 * One share of a value spread over items.
 */
@Data
public class SourcePercValor {

    /**
     * Starts at 0.0, so a share never set reads as zero, not null.
     */
    private Double valor = 0.0;

}
