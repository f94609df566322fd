package com.fenrevio.basementorrules.impostos.ir.model;

import com.fenrevio.basementor.constants.enums.impostos.ir.EnumConstTipoCalcIr;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Inputs of the Ir calculation, in the shape of CideParams; the constructor takes the fields in
 * the order declared.
 */
@Getter
@AllArgsConstructor
public class IrParams {

    private Double aliquotaIr;
    private Double percRedIr;
    private Double valorIr;
    private Double valorMinimoIr;
    private Double valorFrete;
    private Double valorSeguro;
    private Double valorDespAcess;
    private Double valorDesconto;
    private Double vrProdServ;
    private EnumConstTipoArredondamento modoArredondamento;
    private EnumConstTipoCalcIr tipoCalcIr;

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
