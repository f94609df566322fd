package com.fenrevio.basementorrules.impostos.ipi.model;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorEntSaida;
import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.constants.enums.impostos.ipi.EnumConstNFeIncidenciaIpi;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Inputs of one IPI calculation; the constructor takes the fields in the order declared.
 */
@Getter
@AllArgsConstructor
public class IPIParams {

    private EnumConstNFeIncidenciaIpi incidenciaIpi;
    private EnumConstantsMentorEntSaida entradaSaida;
    /**
     * A percentage, 10.0 for 10%. IpiTributado divides it by 100.
     */
    private Double aliquotaIPI;
    /**
     * SIM adds the IPI to the ICMS base.
     */
    private EnumConstantsMentorSimNao ipiCompoeBCIcms;
    private Double vrProdServ;
    private Double valorFrete;
    private Double valorSeguro;
    private Double valorDespAcess;

    /**
     * Products or services plus accessory expenses, freight and insurance.
     */
    public Double getBaseCalculo() {
        // Each part is unboxed, so any null throws NullPointerException. Example: 1000 of goods
        // plus 50 of freight gives 1050.
        return vrProdServ + valorDespAcess + valorFrete + valorSeguro;
    }
}
