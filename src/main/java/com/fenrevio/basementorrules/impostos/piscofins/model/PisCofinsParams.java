package com.fenrevio.basementorrules.impostos.piscofins.model;

import com.fenrevio.basementor.constants.enums.impostos.piscofins.EnumConstTipoCalcPisCofins;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Inputs of one PIS/COFINS calculation; the constructor takes the fields in the order declared.
 * A tax is computed unless its type is NAO_CALCULAR.
 */
@Getter
@AllArgsConstructor
public class PisCofinsParams {

    private Double quantidadeTotal;
    private Double aliquotaPis;
    private Double aliquotaCofins;
    /**
     * The bases arrive ready-made. This class sums no parts, unlike the other Params classes.
     */
    private Double baseCalculoPis;
    private Double baseCalculoCofins;
    /**
     * Four independent switches: PIS and COFINS, each own and ST.
     */
    private EnumConstTipoCalcPisCofins tipoCalcPis;
    private EnumConstTipoCalcPisCofins tipoCalcCofins;
    private EnumConstTipoCalcPisCofins tipoCalcPisST;
    private EnumConstTipoCalcPisCofins tipoCalcCofinsST;
}
