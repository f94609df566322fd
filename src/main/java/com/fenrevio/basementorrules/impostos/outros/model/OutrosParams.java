package com.fenrevio.basementorrules.impostos.outros.model;

import com.fenrevio.basementor.constants.enums.impostos.outros.EnumConstTipoCalcOutros;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Inputs of the Outros calculation, in the shape of CideParams; the constructor takes the fields in
 * the order declared.
 */
@Getter
@AllArgsConstructor
public class OutrosParams {

    private Double aliquotaOutros;
    private Double percRedOutros;
    private Double valorOutros;
    private Double valorMinimoOutros;
    private Double valorFrete;
    private Double valorSeguro;
    private Double valorDespAcess;
    private Double valorDesconto;
    private Double vrProdServ;
    private EnumConstTipoArredondamento modoArredondamento;
    private EnumConstTipoCalcOutros tipoCalcOutros;

    /**
     * Products or services plus accessory expenses, freight and insurance; the discount is not
     * subtracted.
     */
    public Double getBaseCalculo() {
        // Each part is unboxed, so any null throws NullPointerException; pass 0.0 instead.
        // Example: 1000 + 0 + 50 + 0 gives 1050.
        return vrProdServ + valorDespAcess + valorFrete + valorSeguro;
    }
}
