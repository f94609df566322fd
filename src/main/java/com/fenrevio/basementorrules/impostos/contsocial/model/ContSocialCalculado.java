package com.fenrevio.basementorrules.impostos.contsocial.model;

import com.fenrevio.basementorrules.impostos.BaseValoresCalculados;

import lombok.Data;

/**
 * Result of the ContSocial calculation. It starts from the params' rate, reduction, value and base,
 * which a calculation type other than CALCULAR_NORMAL keeps.
 */
@Data
public class ContSocialCalculado extends BaseValoresCalculados {

    private Double aliquotaContSocial;
    private Double percRedContSocial;
    private Double valorContSocial;
    private Double baseCalculoContSocial;

    private ContSocialParams contSocialParams;

    /**
     * Rate, reduction and value pass through zeroIsNull. The base comes from
     * ContSocialParams.getBaseCalculo, so a null part there fails this constructor.
     */
    public ContSocialCalculado(ContSocialParams contSocialParams) {
        setContSocialParams(contSocialParams);
        setAliquotaContSocial(zeroIsNull(contSocialParams.getAliquotaContSocial()));
        setPercRedContSocial(zeroIsNull(contSocialParams.getPercRedContSocial()));
        setValorContSocial(zeroIsNull(contSocialParams.getValorContSocial()));
        setBaseCalculoContSocial(contSocialParams.getBaseCalculo());
    }

}
