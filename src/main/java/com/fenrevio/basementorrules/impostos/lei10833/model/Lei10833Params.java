package com.fenrevio.basementorrules.impostos.lei10833.model;

import com.fenrevio.basementor.constants.enums.impostos.lei10833.EnumConstTipoCalcLei10833;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Inputs of the Lei10833 calculation, in the shape of CideParams; the constructor takes the fields in
 * the order declared.
 */
@Getter
@AllArgsConstructor
public class Lei10833Params {

    private Double aliquotaLei10833;
    private Double percRedLei10833;
    private Double valorLei10833;
    private Double valorMinimoLei10833;
    private Double valorFrete;
    private Double valorSeguro;
    private Double valorDespAcess;
    private Double valorDesconto;
    private Double vrProdServ;
    private EnumConstTipoArredondamento modoArredondamento;
    private EnumConstTipoCalcLei10833 tipoCalcLei10833;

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
