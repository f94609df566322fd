package com.fenrevio.basementorrules.impostos.contsocial.model;

import com.fenrevio.basementor.constants.enums.impostos.contsocial.EnumConstTipoCalcContSocial;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Inputs of the ContSocial calculation, in the shape of CideParams; the constructor takes the fields in
 * the order declared.
 */
@Getter
@AllArgsConstructor
public class ContSocialParams {

    private Double aliquotaContSocial;
    private Double percRedContSocial;
    private Double valorContSocial;
    private Double valorMinimoContSocial;
    private Double valorFrete;
    private Double valorSeguro;
    private Double valorDespAcess;
    private Double valorDesconto;
    private Double vrProdServ;
    private EnumConstTipoArredondamento modoArredondamento;
    private EnumConstTipoCalcContSocial tipoCalcContSocial;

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
