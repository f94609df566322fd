/*
 * Holds the selective tax result together with the parameters it came from; the four numeric
 * fields start at 0.0, so any a calculation leaves unset are returned as zero.
 */
package com.fenrevio.basementorrules.impostos.is.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ISCalculado extends BaseValoresCalculados {

    private Double aliquotaIS = 0.0;
    private Double aliquotaISEfetiva = 0.0;
    private Double valorIS = 0.0;
    private Double baseCalculo = 0.0;
    private ISParams isParams;

    public ISCalculado(ISParams isParams) {
        this.setIsParams(isParams);
    }

}
