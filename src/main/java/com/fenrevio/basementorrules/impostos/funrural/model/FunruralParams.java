package com.fenrevio.basementorrules.impostos.funrural.model;

import com.fenrevio.basementor.constants.enums.impostos.funrural.EnumConstTipoCalcFunrural;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Inputs of the Funrural calculation, in the shape of CideParams; the constructor takes the fields in
 * the order declared.
 */
@Getter
@AllArgsConstructor
public class FunruralParams {

    private Double aliquotaFunrural;
    private Double percRedFunrural;
    private Double valorFunrural;
    private Double valorMinimoFunrural;
    private Double valorFrete;
    private Double valorSeguro;
    private Double valorDespAcess;
    private Double valorDesconto;
    private Double vrProdServ;
    private EnumConstTipoArredondamento modoArredondamento;
    private EnumConstTipoCalcFunrural tipoCalcFunrural;

    /**
     * Products or services plus accessory expenses, freight and insurance; the discount is not
     * subtracted.
     */
    public Double getBaseCalculo() {
        // Each part is a boxed Double unboxed in the sum, so any null throws NullPointerException;
        // pass 0.0 instead. Example: 1000 + 0 + 50 + 0 gives 1050.
        return vrProdServ + valorDespAcess + valorFrete + valorSeguro;
    }
}
