/*
 * Holds a CBS calculation result: Lombok @Data supplies accessors, the numeric fields start at 0
 * so unfilled values read as zero, and the constructor links the originating params.
 */
package com.fenrevio.basementorrules.impostos.cbs.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.Data;

@Data
public class CBSCalculado extends BaseValoresCalculados {

    private Double aliquotaCBS = 0d;
    private Double aliquotaCBSEfetiva = 0d;
    private Double valorCBS = 0d;
    private Double baseCalculo = 0d;


    private CBSParams cbsParams;

    public CBSCalculado(CBSParams cbsParams) {
        setCbsParams(cbsParams);
    }

}
