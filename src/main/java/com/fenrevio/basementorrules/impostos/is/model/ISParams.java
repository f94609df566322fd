/*
 * Input for the selective tax: rates, reduction percentages, flags compared against SIM that
 * decide which side amounts join the base, the amounts themselves, and the calculation type.
 * Lombok generates accessors, and build copies the current values into an immutable record that
 * the calculator reads.
 */
package com.fenrevio.basementorrules.impostos.is.model;

import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorrules.constants.EnumConstSimNaoImp;
import com.fenrevio.basementorrules.constants.EnumConstTipoCalcImp;

import lombok.Data;

@Data
public class ISParams {

    private Double aliquotaIS;
    private Double percRedAliquotaIS;
    private Double percRedBC;
    private EnumConstSimNaoImp incluirFreteBC;
    private EnumConstSimNaoImp incluirSeguroBC;
    private EnumConstSimNaoImp incluirValorDespAcessBC;
    private EnumConstSimNaoImp incluirValorDescontoBC;
    private Double valorFrete;
    private Double valorSeguro;
    private Double valorDespAcess;
    private Double valorDesconto;
    private Double vrProdServ;
    private Double quantidade;
    private EnumConstTipoArredondamento modoArredondamento;
    private EnumConstTipoCalcImp tipoCalculo;

    /**
     * The record snapshots the field values at call time; later setter calls on this object reach
     * the record only through its params reference, not its own components.
     */
    public ParamsBuilder build(){
        return new ParamsBuilder(this, aliquotaIS, percRedAliquotaIS, percRedBC, incluirFreteBC, incluirSeguroBC,
                incluirValorDespAcessBC, incluirValorDescontoBC, valorFrete, valorSeguro, valorDespAcess,
                valorDesconto, vrProdServ, quantidade, modoArredondamento, tipoCalculo);
    }

    /**
     * Components follow the field order, with the source object first so a result can keep a
     * reference to it.
     */
    public record ParamsBuilder(ISParams params, Double aliquotaIS, Double percRedAliquotaIS, Double percRedBC,
                                EnumConstSimNaoImp incluirFreteBC, EnumConstSimNaoImp incluirSeguroBC,
                                EnumConstSimNaoImp incluirValorDespAcessBC, EnumConstSimNaoImp incluirValorDescontoBC,
                                Double valorFrete, Double valorSeguro, Double valorDespAcess, Double valorDesconto,
                                Double vrProdServ, Double quantidade, EnumConstTipoArredondamento modoArredondamento,
                                EnumConstTipoCalcImp tipoCalculo) {
    }
}
